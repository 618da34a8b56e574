/*
 * Keeps three groups of counters in the "ad_impression_stats" SharedPreferences file, each stored
 * as one JSON string under its own key. Each load reads that string back into a new holder. JSON
 * object keys become map keys: strings, or Integers for the position maps. Each save turns the
 * holder's day value and maps back into JSON and writes the whole group. That replaces whatever
 * was stored under the key before.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * 广告展示统计的存储: 按键、按广告位、按渠道的次数, 存在 SharedPreferences 里, 进程重启后仍在
 */
public final class AdStatsStore {
    private static final String PREFS_NAME = "ad_impression_stats";
    private static final String KEY_STATS = "key_stats";
    private static final String POSITION_STATS = "position_stats";
    private static final String SOURCE_STATS = "source_stats";

    private AdStatsStore() {
    }

    public static class KeyStats {
        /**
         * A missing entry loads as 0, because optLong gives 0 when the field is absent.
         */
        public long dayMillis;
        public ConcurrentHashMap<String, Integer> keyCounts = new ConcurrentHashMap<>();
    }

    public static class PositionStats {
        public long dayMillis;
        /**
         * The position maps are keyed by Integer in memory and by the number's decimal text in
         * JSON. For example, key 3 is written and read back as "3".
         */
        public ConcurrentHashMap<Integer, Integer> positionCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> sourceTypePositionCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> positionTotals = new ConcurrentHashMap<>();
    }

    public static class SourceStats {
        public long dayMillis;
        public ConcurrentHashMap<String, Integer> sourceCounts = new ConcurrentHashMap<>();
    }

    public static KeyStats loadKeyStats() {
        JSONObject json = read(KEY_STATS);
        KeyStats stats = new KeyStats();
        stats.dayMillis = json.optLong("dayMillis");
        // Keys stay strings here, so the identity function is the key mapping.
        stats.keyCounts = readCounts(json, "keyCounts", k -> k);
        return stats;
    }

    public static PositionStats loadPositionStats() {
        JSONObject json = read(POSITION_STATS);
        PositionStats stats = new PositionStats();
        stats.dayMillis = json.optLong("dayMillis");
        // Integer.valueOf throws NumberFormatException for a stored key that is not a decimal int,
        // and this method does not catch it.
        stats.positionCounts = readCounts(json, "positionCounts", Integer::valueOf);
        stats.sourceTypePositionCounts = readCounts(json, "sourceTypePositionCounts", Integer::valueOf);
        stats.positionTotals = readCounts(json, "positionTotals", Integer::valueOf);
        return stats;
    }

    public static SourceStats loadSourceStats() {
        JSONObject json = read(SOURCE_STATS);
        SourceStats stats = new SourceStats();
        stats.dayMillis = json.optLong("dayMillis");
        stats.sourceCounts = readCounts(json, "sourceCounts", k -> k);
        return stats;
    }

    public static void saveKeyStats(KeyStats stats) {
        write(KEY_STATS, stats.dayMillis, "keyCounts", stats.keyCounts);
    }

    public static void savePositionStats(PositionStats stats) {
        write(POSITION_STATS, stats.dayMillis, "positionCounts", stats.positionCounts,
                "sourceTypePositionCounts", stats.sourceTypePositionCounts, "positionTotals", stats.positionTotals);
    }

    public static void saveSourceStats(SourceStats stats) {
        write(SOURCE_STATS, stats.dayMillis, "sourceCounts", stats.sourceCounts);
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static JSONObject read(String name) {
        try {
            // When nothing is stored, the default "{}" gives an empty object. Unparseable text is
            // caught and also gives an empty object. Either way the load yields day 0 and empty
            // maps.
            return new JSONObject(prefs().getString(name, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static <K> ConcurrentHashMap<K, Integer> readCounts(JSONObject json, String name, Function<String, K> key) {
        ConcurrentHashMap<K, Integer> counts = new ConcurrentHashMap<>();
        // optJSONObject gives null for a missing or non-object entry, which leaves the map empty.
        // optInt turns a count that is not numeric into 0.
        JSONObject map = json.optJSONObject(name);
        if (map != null) {
            for (Iterator<String> it = map.keys(); it.hasNext(); ) {
                String k = it.next();
                counts.put(key.apply(k), map.optInt(k));
            }
        }
        return counts;
    }

    /** Writes the day and the named count maps (name, map, name, map...) under the given key. */
    private static void write(String name, long dayMillis, Object... namedCounts) {
        JSONObject json = new JSONObject();
        try {
            json.put("dayMillis", dayMillis);
            // Reads the varargs two at a time as name/map pairs. For example, savePositionStats
            // passes six values after the day, which gives three named objects.
            for (int i = 0; i < namedCounts.length; i += 2) {
                JSONObject map = new JSONObject();
                Map<?, ?> counts = (Map<?, ?>) namedCounts[i + 1];
                // A null map is still written, as an empty object, so the name is present in the
                // stored JSON.
                if (counts != null) {
                    for (Map.Entry<?, ?> e : counts.entrySet()) {
                        map.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
                json.put((String) namedCounts[i], map);
            }
        } catch (JSONException e) {
            // If building the JSON fails, nothing is written and the value stored earlier stays.
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load right after this sees the new value.
        prefs().edit().putString(name, json.toString()).apply();
    }
}
