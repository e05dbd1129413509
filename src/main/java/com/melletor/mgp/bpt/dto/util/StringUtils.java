package com.melletor.mgp.bpt.dto.util;

import java.util.List;

/**
 * String helpers of the virtual betting DTOs.
 */
public class StringUtils {

	public static final String SEPARATOR = ", ";

	private StringUtils() {
	}

	/**
	 * The elements joined with SEPARATOR; null for a null list, "" for an empty one.
	 */
	public static String toString(List<?> list) {
		if (list == null) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		for (Object item : list) {
			if (builder.length() > 0) {
				builder.append(SEPARATOR);
			}
			builder.append(item);
		}
		return builder.toString();
	}

	/**
	 * The trimmed text as an int, 0 when it is null or not a number.
	 */
	public static int parse(String value) {
		if (value == null) {
			return 0;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
