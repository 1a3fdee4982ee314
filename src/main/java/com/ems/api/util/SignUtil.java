/*
 * Computes a request's sign: an MD5 digest over the sorted parameters wrapped in the secret, so
 * any change to a key, a value or the secret changes the result.
 */
package com.ems.api.util;

import com.ems.api.exception.SignErrorException;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

	/**
	 * MD5 over secret + key1 + value1 + key2 + value2 + ... + secret, keys in ascending order,
	 * written as 32 upper-case hex digits.
	 */
	public static String getSign(Map<String, String> params, String charset, String secret) {
		StringBuilder text = new StringBuilder(secret);
		// Copying into a TreeMap sorts keys by String order, so the caller's map order does not
		// matter; for {b=2, a=1} and secret s the text is "sa1b2s".
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
			// A null value is appended as the text "null" by StringBuilder.
			text.append(param.getKey()).append(param.getValue());
		}
		text.append(secret);
		try {
			// An unknown charset name throws here and is caught below.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(charset));
			StringBuilder sign = new StringBuilder();
			for (byte b : digest) {
				// Masking makes each byte 0 to 255, so byte -1 gives "FF" and the 16 bytes give
				// exactly 32 characters.
				sign.append(String.format("%02X", b & 0xff));
			}
			return sign.toString();
		} catch (Exception e) {
			// Any failure becomes a SignErrorException carrying the cause's message; UtilTest
			// shows its message then starts "sign error:".
			throw new SignErrorException(e.getMessage(), e);
		}
	}

}
