/*
 * Null-tolerant string helpers: isNull treats empty text as missing, and Null swaps null for empty
 * text.
 */
package com.ems.api.util;

public class StringUtil {

	/**
	 * True for null or empty text.
	 */
	public static boolean isNull(String str) {
		return str == null || str.isEmpty();
	}

	/**
	 * Gives "" for null, else the text itself.
	 */
	public static String Null(String str) {
		return str == null ? "" : str;
	}

}
