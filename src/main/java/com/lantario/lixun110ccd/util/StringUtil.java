package com.lantario.lixun110ccd.util;

/**
 * String checks.
 */
public class StringUtil {

    /**
     * True for null or an empty string.
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }
}
