/*
 * Offers three fixed pixel depths: 1-bit monochrome, 16-bit and 24-bit colour.
 */
package com.ValneVel.STU.Protocol;

/**
 * How the pixels of an image are encoded, by colour depth.
 */
public enum EncodingMode {
	Monochrome1Bit,
	Colour16Bit,
	Colour24Bit
};
