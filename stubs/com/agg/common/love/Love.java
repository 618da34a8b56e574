/* Stand-in for the maker's "Love" helper library (not served, not rebuilt): it records that it was started. */
package com.agg.common.love;

public final class Love {
    private static boolean initialized;

    private Love() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
