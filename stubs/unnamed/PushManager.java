/* Stand-in for the push SDK's manager (the push service is not rebuilt): it keeps the app and the config it is given. */
package unnamed;

import android.app.Application;

public final class PushManager {
    private static Application application;
    private static PushConfig config;

    private PushManager() {
    }

    public static void init(Application application, PushConfig config) {
        PushManager.application = application;
        PushManager.config = config;
    }

    public static Application getApplication() {
        return application;
    }

    public static PushConfig getConfig() {
        return config;
    }
}
