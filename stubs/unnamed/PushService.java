/*
 * Stand-in for the push SDK's service start (the push service is not rebuilt): it keeps what it
 * was given at pre-init and whether the full init followed.
 */
package unnamed;

import android.app.Application;

public final class PushService {
    private static Application application;
    private static String key;
    private static String channel;
    private static boolean started;

    private PushService() {
    }

    public static void preInit(Application application, String key, String channel) {
        PushService.application = application;
        PushService.key = key;
        PushService.channel = channel;
    }

    public static void init(Application application, String key, String channel) {
        preInit(application, key, channel);
        started = true;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getKey() {
        return key;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isStarted() {
        return started;
    }
}
