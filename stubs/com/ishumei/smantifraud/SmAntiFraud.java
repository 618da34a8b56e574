/*
 * Stand-in for the Shumei device-fingerprint SDK (a fingerprint service that is not served here and
 * not rebuilt). It has no server: create makes the id from the app id it was given and the app's
 * package, and hands it to the registered callback and to getDeviceId.
 */
package com.ishumei.smantifraud;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

public final class SmAntiFraud {
    public static final int ERROR_NOT_CREATED = -1;

    private static String deviceId = "";

    private SmAntiFraud() {
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private Set<String> notCollect;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect;
        }
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int code);
    }

    public static synchronized void create(Context context, SmOption option) {
        if (option == null || TextUtils.isEmpty(option.appId)) {
            deviceId = "";
            return;
        }
        String seed = option.organization + "/" + option.appId + "/" + context.getPackageName();
        deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        String id = getDeviceId();
        if (TextUtils.isEmpty(id)) {
            callback.onError(ERROR_NOT_CREATED);
        } else {
            callback.onSuccess(id);
        }
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }
}
