/*
 * Receives a JSON result, reports and passes on a boolean outcome; null input always counts as
 * false.
 */
package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import unnamed.Reporter
import unnamed.StringDecoder

class CallIntentCallback(private val callbackHandler: (result: Boolean) -> Unit) : ((JSONObject?) -> Unit) {

    override fun invoke(data: JSONObject?) {
        if (data == null) {
            Reporter.report(false, StringDecoder.decode(""))
            callbackHandler( false)
        } else {
            // A missing key reads as false through getBooleanValue.
            val result: Boolean = data.getBooleanValue(StringDecoder.decode(""))
            Reporter.recordResult(result)
            Reporter.report(result, StringDecoder.decode(""))
            callbackHandler( result)
        }
    }
}
