package unnamed

import org.json.JSONObject

/** Reports results to the analytics tracker and keeps the last result recorded. */
object Reporter {
    @JvmStatic
    var lastResult: Boolean? = null
        private set

    @JvmStatic
    fun report(result: Boolean, event: String) {
        EventTracker.getInstance().track(event, JSONObject().put("result", result))
    }

    @JvmStatic
    fun recordResult(result: Boolean) {
        lastResult = result
    }
}
