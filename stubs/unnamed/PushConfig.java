/*
 * Stand-in for the push SDK's configuration (the push service is not rebuilt): the builder keeps
 * every value it is set to, by the setter's name, and the config hands them back.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PushConfig {
    private final Map<String, Object> values;

    private PushConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Object get(String name) {
        return values.get(name);
    }

    public Class<?> getLaunchActivity() {
        return (Class<?>) values.get("launchActivity");
    }

    public Class<?> getMainActivity() {
        return (Class<?>) values.get("mainActivity");
    }

    public int getIcon() {
        Object icon = values.get("icon");
        return icon == null ? 0 : (Integer) icon;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder appId(String v) { return set("appId", v); }
        public Builder debug(boolean v) { return set("debug", v); }
        public Builder mode(int v) { return set("mode", v); }
        public Builder productId(String v) { return set("productId", v); }
        public Builder channel(String v) { return set("channel", v); }
        public Builder appVersion(String v) { return set("appVersion", v); }
        public Builder appName(String v) { return set("appName", v); }
        public Builder appKey(String v) { return set("appKey", v); }
        public Builder disabledValue(String v) { return set("disabledValue", v); }
        public Builder enabledValue(String v) { return set("enabledValue", v); }
        public Builder platformId(String v) { return set("platformId", v); }
        public Builder platformKey(String v) { return set("platformKey", v); }
        public Builder icon(int v) { return set("icon", v); }
        public Builder reportId(String v) { return set("reportId", v); }
        public Builder reportKey(String v) { return set("reportKey", v); }
        public Builder statId(String v) { return set("statId", v); }
        public Builder statKey(String v) { return set("statKey", v); }
        public Builder notifyChannelId(String v) { return set("notifyChannelId", v); }
        public Builder notifyChannelName(String v) { return set("notifyChannelName", v); }
        public Builder launchActivity(Class<?> v) { return set("launchActivity", v); }
        public Builder mainActivity(Class<?> v) { return set("mainActivity", v); }
        public Builder libKey(String v) { return set("libKey", v); }
        public Builder libSecret(String v) { return set("libSecret", v); }
        public Builder testMode(boolean v) { return set("testMode", v); }
        public Builder autoStart(boolean v) { return set("autoStart", v); }
        public Builder extraId(String v) { return set("extraId", v); }
        public Builder extraKey(String v) { return set("extraKey", v); }
        public Builder extraInfo(String v) { return set("extraInfo", v); }

        public PushConfig build() {
            return new PushConfig(values);
        }
    }
}
