package com.melletor.mgp.util;

/**
 * Display helpers for texts that may be missing.
 */
public class StringUtils {

	private StringUtils() {
	}

	/**
	 * The text itself, or "" when it is null, so a label never shows "null".
	 */
	public static String formatNullValue(String value) {
		return value == null ? "" : value;
	}
}
