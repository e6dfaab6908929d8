/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lower-case hex
 * characters.
 */
package com.zenronix.crm.common.util.secret;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hash of a text, as 32 lower-case hex digits.
 */
public class MD5Encrypt {
	public static String MD5Encode(String text) {
		// Null input gives null, not the hash of an empty string.
		if (text == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				// The & 0xff stops sign extension: byte -1 becomes 255 and prints as "ff", not
				// "ffffffff"; %02x pads a byte of 10 to "0a".
				hex.append(String.format("%02x", digest[i] & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Wraps the checked exception as an unchecked one, carrying only its text.
			throw new IllegalStateException(e.toString());
		}
	}
}
