/* Stand-in for the maker's HTTPS connection helper (not served, not rebuilt): it keeps the key it is given. */
package unnamed;

public final class HttpsURIConnections {
    private static String key;

    private HttpsURIConnections() {
    }

    public static void sk(String key) {
        HttpsURIConnections.key = key;
    }

    public static String getKey() {
        return key;
    }
}
