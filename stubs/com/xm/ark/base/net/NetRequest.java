/*
 * Stand-in for the ad SDK's network request base (the ad SDK is not served and not rebuilt):
 * it holds the url, the request's JSON, its header object, the success code and the listeners.
 */
package com.xm.ark.base.net;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetRequest {
    protected String mRequestUrl;
    protected int mSuccessCode = 200;
    protected Response.Listener<JSONObject> mListener;
    protected Response.ErrorListener mErrorListener;
    private JSONObject mRequestData = new JSONObject();
    private JSONObject mHeader = new JSONObject();

    public NetRequest(String url) {
        this.mRequestUrl = url;
    }

    public void setRequestData(JSONObject data) {
        mRequestData = data == null ? new JSONObject() : data;
    }

    public void setHeader(JSONObject header) {
        mHeader = header == null ? new JSONObject() : header;
    }

    public void setSuccessCode(int successCode) {
        mSuccessCode = successCode;
    }

    public JSONObject transformJson() {
        return mRequestData;
    }

    public String transformHearer(boolean logHearer) throws JSONException {
        String header = mHeader.toString();
        if (logHearer) {
            Log.d("NetRequest", header);
        }
        return header;
    }
}
