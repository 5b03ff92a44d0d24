/*
 * Checks that each RomStartImageData factory yields the expected encoding mode, operation-mode
 * type number (1 to 5), image-type flag, image number and three-byte data payload, and that
 * key-array factories reject null or wrongly sized arrays.
 */
package com.ValneVel.STU.Protocol;

import static org.junit.Assert.*;

import org.junit.Test;

public class RomStartImageDataTest {
	/**
	 * Compares every getter against the expected values; the enum is checked by identity, and the
	 * varargs give the exact payload bytes.
	 */
	private static void assertStart(RomStartImageData d, EncodingMode em, int type, boolean rom, int imageNumber, byte... data)
	{
		assertSame(em, d.getEncodingMode());
		assertEquals(type, d.getOperationModeType());
		assertEquals(rom, d.getImageType());
		assertEquals(imageNumber, d.getImageNumber());
		assertArrayEquals(data, d.getData());
	}

	@Test
	public void pinPad()
	{
		// The byte 0x85 reads back signed as -0x7B (-123); the payload keeps 6 and 7, then a zero
		// byte.
		assertStart(RomStartImageData.initializePinPad(EncodingMode.Colour16Bit, true, (byte) 0x85, (byte) 6, (byte) 7),
				EncodingMode.Colour16Bit, 1, true, -0x7B, (byte) 6, (byte) 7, (byte) 0);
	}

	@Test
	public void slideShow()
	{
		assertStart(RomStartImageData.initializeSlideShow(EncodingMode.Colour24Bit, (byte) 4),
				EncodingMode.Colour24Bit, 2, false, 4, (byte) 0, (byte) 0, (byte) 0);
	}

	@Test
	public void keyPad()
	{
		// Keys 0, 3, 7 and 8 are set; key i maps to bit i of a 16-bit mask stored high byte first.
		boolean[] keys = { true, false, false, true, false, false, false, true, true };
		// So key 8 gives the 1 and keys 0, 3 and 7 give 0x89, after the leading 30.
		assertStart(RomStartImageData.initializeKeyPad(EncodingMode.Monochrome1Bit, false, (byte) 2, (byte) 30, keys),
				EncodingMode.Monochrome1Bit, 3, false, 2, (byte) 30, (byte) 1, (byte) 0x89);
	}

	@Test
	public void signature()
	{
		// Keys 1 and 2 set bits 1 and 2, giving 0x06 as the first payload byte.
		assertStart(RomStartImageData.initializeSignature(EncodingMode.Colour16Bit, true, (byte) 3, new boolean[] { false, true, true }),
				EncodingMode.Colour16Bit, 4, true, 3, (byte) 0x06, (byte) 0, (byte) 0);
	}

	@Test
	public void messageBox()
	{
		assertStart(RomStartImageData.initializeMessageBox(EncodingMode.Monochrome1Bit, (byte) 2),
				EncodingMode.Monochrome1Bit, 5, false, 2, (byte) 0, (byte) 0, (byte) 0);
	}

	@Test
	public void refusesMissingOrWrongLengthKeys()
	{
		// Lengths one below and one above nine, plus null; the signature cases do the same around
		// three.
		boolean[][] badKeyPad = { null, new boolean[8], new boolean[10] };
		for (boolean[] keys : badKeyPad)
			assertThrows(IllegalArgumentException.class, () -> RomStartImageData.initializeKeyPad(EncodingMode.Colour16Bit, false, (byte) 0, (byte) 0, keys));
		boolean[][] badSignature = { null, new boolean[2], new boolean[4] };
		for (boolean[] keys : badSignature)
			assertThrows(IllegalArgumentException.class, () -> RomStartImageData.initializeSignature(EncodingMode.Colour16Bit, false, (byte) 0, keys));
	}
}
