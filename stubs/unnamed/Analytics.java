/* Stand-in for the analytics SDK's start (the service is not rebuilt): it records that it was started. */
package unnamed;

public final class Analytics {
    private static boolean initialized;

    private Analytics() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
