/*
 * Builds the fixed-size start-image parameter record for five operation modes. Each static factory
 * checks and packs its arguments, then passes a mode code from 1 to 5 and three parameter bytes to
 * the private constructor, which stores them in data in argument order.
 */
package com.ValneVel.STU.Protocol;

public final class RomStartImageData {
	/**
	 * Matches the three-element array the constructor always builds.
	 */
	public static final int dataBytes = 3;
	/**
	 * The number of enableKey bools in the keyEnabled array for SigKeyEnabled.
	 */
	public static final int sigKeyEnabledLength = 3;
	/**
	 * The number of enableKey bools in the keyEnabled array for KeyPadKeyEnabled.
	 */
	public static final int keyPadKeyEnabledLength = 9;
	
	private EncodingMode encodingMode;
	private byte operationModeType;
	private boolean imageType;
	private byte imageNumber;
	private byte[] data;
	
	public final EncodingMode getEncodingMode() { return this.encodingMode; }
	public final byte getOperationModeType() { return this.operationModeType; }
	public final boolean getImageType() { return this.imageType; }
	/**
	 * Widens the stored byte with sign extension, so an image number of 0xFF reads back as -1.
	 */
	public final int getImageNumber() { return this.imageNumber; }
	public final byte[] getData() { return this.data; }
	
	public static RomStartImageData initializePinPad(EncodingMode em, boolean romImage, byte imageNumber, byte encryptionStatus, byte exitMark)
	{
		// The pin pad stores encryption status, then exit mark, with the third byte zero.
		return new RomStartImageData(em, (byte) 1, romImage, imageNumber, encryptionStatus, exitMark, (byte) 0);
	}
	public static RomStartImageData initializeSlideShow(EncodingMode em, byte imageNumber)
	{
		return new RomStartImageData(em, (byte) 2, false, imageNumber, (byte) 0, (byte) 0, (byte) 0);
	}
	public static RomStartImageData initializeKeyPad(EncodingMode em, boolean romImage, byte imageNumber, byte framerate, boolean[] keyEnabled)
	{
		// Checked first because the packing below indexes keys 0 through 8 directly.
		if((keyEnabled == null) || (keyEnabled.length != keyPadKeyEnabledLength)) throw new IllegalArgumentException("invalid keyEnabled");
		
		// key 8 goes into its own byte, keys 0-7 are packed as bits of the next one
		byte param1 = keyEnabled[8] ? (byte)1 : 0;
		
		// For example, keys 0 and 2 enabled give 0x05, and data then holds frame rate, the key 8
		// byte and this mask, in that order.
		byte param2 = (byte) (
			  (keyEnabled[7] ? 0x80 : 0)
			| (keyEnabled[6] ? 0x40 : 0)
			| (keyEnabled[5] ? 0x20 : 0)
			| (keyEnabled[4] ? 0x10 : 0)
			| (keyEnabled[3] ? 0x08 : 0)
			| (keyEnabled[2] ? 0x04 : 0)
			| (keyEnabled[1] ? 0x02 : 0)
			| (keyEnabled[0] ? 0x01 : 0)
			);
		
		return new RomStartImageData(em, (byte) 3, romImage, imageNumber, framerate, param1, param2);
	}
	public static RomStartImageData initializeSignature(EncodingMode em, boolean romImage, byte imageNumber, boolean[] keyEnabled)
	{
		if((keyEnabled == null) || (keyEnabled.length != sigKeyEnabledLength)) throw new IllegalArgumentException("invalid keyEnabled");
		// Keys 0 to 2 become bits 0 to 2 of the first data byte, so {true, true, false} gives
		// 0x03, and the other two bytes stay zero.
		byte param1 = (byte) (
				  (keyEnabled[2] ? 0x04 : 0)
				| (keyEnabled[1] ? 0x02 : 0)
				| (keyEnabled[0] ? 0x01 : 0)
				);
		return new RomStartImageData(em, (byte) 4, romImage, imageNumber, param1, (byte) 0, (byte) 0);
	}
	public static RomStartImageData initializeMessageBox(EncodingMode em, byte buttonSet)
	{
		// The button set travels in the image number slot, and the image type is fixed to false.
		return new RomStartImageData(em, (byte) 5, false, buttonSet, (byte) 0, (byte) 0, (byte) 0);
	}
	
	private RomStartImageData(
			EncodingMode em,
			byte operationModeType,
			boolean romImage,
			byte imageNumber,
			byte param1, byte param2, byte param3
			)
	{
		this.encodingMode = em;
		this.operationModeType = operationModeType;
		this.imageType = romImage;
		this.imageNumber = imageNumber;
		this.data = new byte[] { param1, param2, param3 };
	}
};
