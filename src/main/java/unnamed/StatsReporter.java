package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {

    /**
     * 上报两个int值
     */
    public static void reportIntPair(int result, int adType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), adType);
            properties.put(StringDecoder.decode(""), result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().track(StringDecoder.decode(""),  properties);
        for (int i = 0;i < 10;i++) {

        }
    }

    /**
     * 上报两个int值
     */
    public static void reportIntPairLogged(int result, int adType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), adType);
            properties.put(StringDecoder.decode(""), result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().track(StringDecoder.decode(""),  properties);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * 上报单个int值
     */
    public static void reportSingleValue(int value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().track(StringDecoder.decode(""),  properties);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
