/* Stand-in for the maker's fix library (not served, not rebuilt): it keeps the key it is given. */
package com.application.functions.utils;

public final class FixUtils {
    private static String key;

    private FixUtils() {
    }

    public static void sk(String key) {
        FixUtils.key = key;
    }

    public static String getKey() {
        return key;
    }
}
