package com.mibetia.android.sport.core.util;

/**
 * String helpers of the sport modules; see {@link com.mobile.gvc.android.resources.util.StringUtils}.
 */
public class StringUtils {

    /** {@code value}, or {@code defaultValue} when it is null. */
    public static String checkString(String value, String defaultValue) {
        return com.mobile.gvc.android.resources.util.StringUtils.checkString(value, defaultValue);
    }
}
