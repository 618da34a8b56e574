/*
 * Wraps the app's private SharedPreferences file of the given name, reached through Utils.getApp,
 * in a small reader and writer of strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Named string preferences of the app, kept in SharedPreferences.
 */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static Preferences getPreferences(String name) {
        return new Preferences(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class Preferences {
        private final SharedPreferences prefs;

        Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key, String def) {
            return prefs.getString(key, def);
        }

        public void putString(String key, String value) {
            // apply() changes the in-memory value at once and writes to disk in the background, so
            // a failed disk write is not reported to the caller.
            prefs.edit().putString(key, value).apply();
        }
    }
}
