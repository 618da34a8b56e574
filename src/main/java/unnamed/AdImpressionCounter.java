/*
 * Counts ad impressions per ad position, per ad source type and per free-form key, keeping each
 * group in a stats object loaded lazily from AdStatsStore and saved back after every update.
 * recordImpression updates the position maps and, when the loader has a source, the source map;
 * recordKeyShow updates the key map; the getters read the same maps. All access goes through
 * getKeyStats, getPositionStats or getSourceStats, which load on first use and swap in fresh maps
 * once the stored day is not today. Because of that swap, a map reference held across a day change
 * no longer belongs to the live stats.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.base.utils.TimeCompat;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告展示次数统计管理类
 */
public class AdImpressionCounter {

    public AdImpressionCounter() {
    }

    /**
     * Holder for the shared counter; the JVM creates INSTANCE only when this class is first
     * touched, which happens through getInstance.
     */
    public static class InstanceHolder {
        public static final AdImpressionCounter INSTANCE = new AdImpressionCounter();

        public static AdImpressionCounter get() {
            return INSTANCE;
        }

    }

    public static AdImpressionCounter getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Cached stats objects, null until the matching getter first runs; the getters reload from
     * AdStatsStore only while a field is null.
     */
    public AdStatsStore.KeyStats keyStats = null;
    public AdStatsStore.PositionStats positionStats;
    public AdStatsStore.SourceStats sourceStats;

    /**
     * 广告展示后调用
     *
     * @param adLoader 广告加载器
     */
    public void recordImpression(AdLoader adLoader) {
        // Each of the three position maps below uses the same increment rule: an existing non-null
        // count goes up by one, and a missing key or null value becomes 1. For example,
        // positionCounts {5=2} with position 5 becomes {5=3}.
        int position = adLoader.getPositionType();

        // 记录位置展示次数
        AdStatsStore.PositionStats positionStats = getPositionStats();
        ConcurrentHashMap<Integer, Integer> counts = positionStats.positionCounts;
        ConcurrentHashMap<Integer, Integer> sourceCounts = positionStats.sourceTypePositionCounts;

        int adLoaderCount;
        if (!counts.isEmpty() && counts.containsKey(position)) {
            Integer count = counts.get(position);
            if (count == null) {
                count = 1;
            } else {
                count += 1;
            }
            adLoaderCount = count;
        } else {
            adLoaderCount = 1;
        }
        counts.put(position, adLoaderCount);

        // 排除特定渠道后记录位置展示次数
        if (adLoader.getSource() == null || !StringDecoder.decode("").equals(adLoader.getSource().getSourceType())) {
            // Reached when the loader has no source or its source type differs from the decoded
            // excluded type, so excluded impressions are left out of sourceTypePositionCounts but
            // still counted in positionCounts and positionTotals.
            Integer count;
            if (!sourceCounts.isEmpty() && sourceCounts.containsKey(position)) {
                count = sourceCounts.get(position);
                if (count == null) {
                    count = 1;
                } else {
                    count += 1;
                }
                sourceCounts.put(position, count);
            } else {
                sourceCounts.put(position, 1);
            }
        }


        // positionTotals is not replaced by the daily reset in getPositionStats, so this count
        // keeps growing across days, unlike positionCounts.
        ConcurrentHashMap<Integer, Integer> totalCounts = positionStats.positionTotals;
        // 累加位置展示总次数
        int count;
        if (!totalCounts.isEmpty() && totalCounts.containsKey(position)) {
            Integer total = totalCounts.get(position);
            if (total == null) {
                total = 1;
            } else {
                total += 1;
            }
            count = total;
        } else {
            count = 1;
        }
        totalCounts.put(position, count);

        // 保存位置展示次数
        StringDecoder.decode("");
        String scoreStr = StringDecoder.decode("") + position
                + StringDecoder.decode("") + adLoaderCount;
        StringDecoder.decode("");
        String totalStr = StringDecoder.decode("") + position
                + StringDecoder.decode("") + count;
        // Saves the whole positionStats object, so all three updated maps are persisted together.
        AdStatsStore.savePositionStats(positionStats);

        AdSource source = adLoader.getSource();

        // Source counting needs a source type, so impressions from a loader without a source only
        // reach the position maps.
        if (source != null) {
            // 记录渠道展示次数
            String sourceType = source.getSourceType();
            AdStatsStore.SourceStats sourceStats = getSourceStats();

            ConcurrentHashMap<String, Integer> sourceCounts1 = sourceStats.sourceCounts;
            // totalSourceCount starts at 1 and only grows when the total entry already exists, so
            // the first impression of the day stores 1 for both the source and the total.
            int sourceCount = 0;
            int totalSourceCount = 1;

            // 记录总展示次数
            if (sourceCounts1.isEmpty()) {
                sourceCount = 1;
            } else {
                if (sourceCounts1.containsKey(sourceType)) {
                    Integer count1 = sourceCounts1.get(sourceType);
                    if (count1 == null) {
                        count1 = 1;
                    } else {
                        count1 += 1;
                    }
                    sourceCount = count1;
                } else {
                    sourceCount = 1;
                }
                // The entry under the decoded key keeps a running total over every source type in
                // the same map. For example, {A=2, T=4} with source A becomes {A=3, T=5}.
                if (sourceCounts1.containsKey(StringDecoder.decode(""))) {
                    Integer count1 = sourceCounts1.get(StringDecoder.decode(""));
                    if (count1 != null) {
                        totalSourceCount = 1 + count1;
                    }
                }
            }
            // The total is written before the source entry, so a source type equal to the total
            // key would end up holding the per-source count.
            sourceCounts1.put(StringDecoder.decode(""), totalSourceCount);
            sourceCounts1.put(sourceType, sourceCount);

            // 保存展示次数
            StringDecoder.decode("");
            totalStr = StringDecoder.decode("") + totalSourceCount;
            StringDecoder.decode("");
            scoreStr = StringDecoder.decode("") + sourceType
                    + StringDecoder.decode("") + sourceCount;
            // Saves the updated source map; skipped entirely when the loader has no source.
            AdStatsStore.saveSourceStats(sourceStats);
        }
    }

    /**
     * 广告展示后调用
     *
     * @param key 统计键
     */
    public void recordKeyShow(String key) {
        // A null key counts nothing and saves nothing.
        if (key == null) {
            return;
        }
        // getKeyStats also makes keyStats non-null, which the saveKeyStats call below relies on.
        ConcurrentHashMap<String, Integer> counts = getKeyStats();
        Integer count = 0;

        // 记录总展示次数
        if (counts.isEmpty()) {
            count = 1;
        } else {
            if (counts.containsKey(key)) {
                Integer count1 = counts.get(key);
                if (count1 == null) {
                    count1 = 1;
                } else {
                    count1 += 1;
                }
                count = count1;
            } else {
                count = 1;
            }
        }

        // 保存展示次数
        counts.put(key, count);
        StringDecoder.decode("");
        String scoreStr = key + StringDecoder.decode("") + count;
        AdStatsStore.saveKeyStats(keyStats);
    }

    /**
     * 获取某个广告位展示次数
     *
     * @param position 展示位置
     * @return 展示次数
     */
    public int getPositionCount(int position) {
        // Returns today's count for the position, since positionCounts is cleared at the day
        // change; a missing entry or null value gives 0.
        int nativeCount = 0;
        AdStatsStore.PositionStats positionStats = getPositionStats();
        ConcurrentHashMap<Integer, Integer> counts = positionStats.positionCounts;
        if (counts.isEmpty() || !counts.containsKey(position)) {
            return nativeCount;
        }
        Integer count = counts.get(position);
        if (count != null) {
            nativeCount = count;
        }

        return nativeCount;
    }

    /**
     * 获取某个广告位累计展示次数
     *
     * @param position 展示位置
     * @return 次数
     */
    public int getPositionTotal(int position) {
        // Reads positionTotals, which survives the daily reset, so this is the count accumulated
        // across days.
        int nativeCount = 0;
        ConcurrentHashMap<Integer, Integer> counts = getPositionStats().positionTotals;
        if (counts.isEmpty() || !counts.containsKey(position)) {
            return nativeCount;
        }
        Integer count = counts.get(position);
        if (count != null) {
            nativeCount = count;
        }
        return nativeCount;
    }


    /**
     * 获取某个键的展示次数
     *
     * @param key 统计键
     * @return 展示次数
     */
    public int getKeyCount(String key) {
        // Returns today's count for the key; a missing entry or null value gives 0.
        int retCount = 0;
        ConcurrentHashMap<String, Integer> counts = getKeyStats();
        if (counts.isEmpty() || !counts.containsKey(key)) {
            return retCount;
        }
        Integer count = counts.get(key);
        if (count != null) {
            retCount = count;
        }
        return retCount;
    }


    /**
     * Loads keyStats on first use and swaps in an empty key map when TimeCompat.isSameDay says the
     * stored dayMillis is not today. It then stamps dayMillis with the current time so later calls
     * that day keep the map.
     */
    @NonNull
    public final ConcurrentHashMap<String, Integer> getKeyStats() {
        if (keyStats == null) {
            keyStats = AdStatsStore.loadKeyStats();
        }
        long dayMillis = keyStats.dayMillis;
        long nowMillis = System.currentTimeMillis();
        if (!TimeCompat.isSameDay(nowMillis, dayMillis)) {
            keyStats.dayMillis = nowMillis;
            keyStats.keyCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        // Guards against a loaded stats object whose key map is null, so callers always get a
        // usable map.
        if (keyStats.keyCounts == null) {
            keyStats.keyCounts = new ConcurrentHashMap<>();
        }

        return keyStats.keyCounts;
    }

    /**
     * On a new day, replaces positionCounts and sourceTypePositionCounts but keeps positionTotals,
     * which is why getPositionTotal is cumulative.
     */
    public final AdStatsStore.PositionStats getPositionStats() {

        if (positionStats == null) {
            positionStats = AdStatsStore.loadPositionStats();
        }
        long dayMillis = positionStats.dayMillis;
        long nowMillis = System.currentTimeMillis();

        // 每日 00 点清空统计数据
        if (!TimeCompat.isSameDay(nowMillis, dayMillis)) {
            positionStats.dayMillis = nowMillis;
            positionStats.positionCounts = new ConcurrentHashMap<>();
            positionStats.sourceTypePositionCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        return positionStats;
    }


    /**
     * Same lazy load and daily swap as getPositionStats, applied to the single source map
     * including its running-total entry.
     */
    public final AdStatsStore.SourceStats getSourceStats() {
        if (sourceStats == null) {
            sourceStats = AdStatsStore.loadSourceStats();
        }

        long dayMillis = sourceStats.dayMillis;
        long nowMillis = System.currentTimeMillis();

        // 每日 00 点清空统计数据
        if (!TimeCompat.isSameDay(nowMillis, dayMillis)) {
            sourceStats.dayMillis = nowMillis;
            sourceStats.sourceCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        return sourceStats;
    }
}
