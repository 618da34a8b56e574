/*
 * Stand-in for the ad SDK's server error (the ad SDK is not served and not rebuilt):
 * a VolleyError carrying the code and message that the server answered with.
 */
package com.xm.ark.base.net;

import com.android.volley.VolleyError;

public class QuavafenServerError extends VolleyError {
    private int errorCode;
    private String message;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
