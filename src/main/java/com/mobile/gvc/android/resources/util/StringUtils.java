package com.mobile.gvc.android.resources.util;

import java.util.Locale;

/**
 * Null-safe string helpers for the shared widgets.
 */
public class StringUtils {

    /** {@code value}, or {@code defaultValue} when it is null. */
    public static String checkString(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** Upper case in the default locale; "" for null. */
    public static String toUpperCase(String value) {
        return value == null ? "" : value.toUpperCase(Locale.getDefault());
    }
}
