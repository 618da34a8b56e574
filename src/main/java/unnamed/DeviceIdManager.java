/*
 * Keeps one process-wide device id, first loaded from preferences in the constructor, then
 * refreshed from the SmAntiFraud SDK once init has configured it. Two paths can replace the id:
 * the server id callback registered in init, and a background fetch that getDeviceId starts
 * through requestDeviceId. Both accept only ids that pass isValidDeviceId and differ from the
 * current value, and both write the new id to preferences. init must run first, because
 * getDeviceId starts fetches only after init has set requested.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import java.util.HashSet;
import java.util.Set;

public class DeviceIdManager {

    /**
     * getInstance uses double-checked locking, which depends on this field being volatile so that
     * other threads never see a partly built instance.
     */
    public static volatile DeviceIdManager instance;


    public static final String DEVICE_ID_KEY = StringDecoder.decode("");
    public static final String ORGANIZATION  = StringDecoder.decode("");
    public static final String PUBLIC_KEY    = StringDecoder.decode("");

    public volatile String deviceId = "";

    /**
     * Only init sets this, so until init succeeds getDeviceId returns the stored value without
     * asking the SDK.
     */
    public boolean requested = false;

    /**
     * True while a background fetch runs, so that overlapping calls to requestDeviceId do not
     * start a second fetch.
     */
    public volatile boolean fetching = false;
    /**
     * Once this is true, requestDeviceId returns at once and never fetches again for the rest of
     * the process.
     */
    public volatile boolean hasValidId = false;

    /**
     * init also sets this, so the first fetch can start only 2000 ms after init.
     */
    public long lastRequestTime;


    public DeviceIdManager() {
        deviceId = PreferencesProvider
                .getPreferences(StringDecoder.decode(""))
                .getString(StringDecoder.decode(""), "");
    }

    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String appId) {
        // An empty appId leaves the SDK uncreated and requested false, so getDeviceId keeps
        // returning the stored id.
        if (TextUtils.isEmpty(appId)) return;

        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization(ORGANIZATION);
        option.setAppId(appId);
        option.setPublicKey(PUBLIC_KEY);

        Set<String> notCollect = new HashSet<>();
        notCollect.add(StringDecoder.decode(""));
        notCollect.add(StringDecoder.decode(""));
        option.setNotCollect(notCollect);

        SmAntiFraud.create(context, option);

        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String deviceId) {
                // Rejects invalid ids and ids equal to the current value, so preferences are
                // written only on a real change.
                if (isAcceptable(DeviceIdManager.this, deviceId)
                        && !deviceId.equals(readDeviceId(DeviceIdManager.this))) {
                    setDeviceId(DeviceIdManager.this, deviceId);

                    PreferencesProvider
                            .getPreferences(StringDecoder.decode(""))
                            .putString(StringDecoder.decode(""), deviceId);
                }
            }

            @Override
            public void onError(int code) {

            }
        });

        lastRequestTime = SystemClock.elapsedRealtime();
        requested = true;
    }

    /**
     * Returns at once, so the caller can get an empty or old value; a fetch started here updates
     * deviceId later.
     */
    public String getDeviceId() {
        if (requested) requestDeviceId();
        return deviceId;
    }

    public static String readDeviceId(DeviceIdManager manager) {
        return manager.deviceId;
    }

    public static String setDeviceId(DeviceIdManager manager, String deviceId) {
        return manager.deviceId = deviceId;
    }

    public static boolean isAcceptable(DeviceIdManager manager, String deviceId) {
        return manager.isValidDeviceId(deviceId);
    }

    // Empty ids and ids with the rejected prefix are not valid.
    public final boolean isValidDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) return false;
        if (deviceId.startsWith(StringDecoder.decode(""))) return false;
        return true;
    }

    public final void requestDeviceId() {
        long nowTime = SystemClock.elapsedRealtime();
        // Example: after init at 10000 ms, a call at 11500 is skipped because 1500 < 2000, and a
        // call at 12100 starts a fetch.
        if (nowTime - lastRequestTime < 2000) return;
        if (fetching) return;
        if (hasValidId) return;

        // Both are set before the task is handed off, so calls made while it runs return early.
        fetching = true; lastRequestTime = nowTime;

        CommonCachedExecutors.runInThread(
                () -> {
                    String newDeviceId = SmAntiFraud.getDeviceId();
                    boolean isValid = isValidDeviceId(newDeviceId);
                    if (isValid) hasValidId = true;
                    if (isValid && !newDeviceId.equals(deviceId)) {
                        deviceId = newDeviceId;
                        PreferencesProvider.getPreferences(StringDecoder.decode(""))
                                .putString(DEVICE_ID_KEY, newDeviceId);
                    }
                    // Cleared only after any update and write, so the next fetch cannot overlap
                    // this one.
                    fetching = false;
                }
        );
    }



}
