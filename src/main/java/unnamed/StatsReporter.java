/*
 * Builds small JSON property objects from int arguments and passes each to the shared EventTracker
 * instance, under an event name and keys obtained from StringDecoder. Every method fills its
 * JSONObject inside a try block and calls track afterwards.
 */
package unnamed;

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
            // A failed put is only printed, so execution continues.
            e.printStackTrace();
        }
        // Runs outside the try block, so the event is tracked even when a put threw, possibly with
        // fewer properties.
        EventTracker.getInstance().track(StringDecoder.decode(""),  properties);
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
    }
    /**
     * 上报单个int值
     */
    public static void reportSingleValue(int value) {
        JSONObject properties = new JSONObject();
        try {
            // Only one property is put before tracking.
            properties.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().track(StringDecoder.decode(""),  properties);
    }
}
