/*
 * Builds one OkHttp client on first use, with 15-second connect, read and write timeouts, and
 * returns that same client to every caller.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client.
 */
public final class OkHttpClientHolder {
    private static volatile OkHttpClient client;

    private OkHttpClientHolder() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClientHolder.class) {
                // The second check runs under the lock, so threads that waited there see the
                // client the first thread built. Together with volatile, this ensures only one
                // client is created.
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
