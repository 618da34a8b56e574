/*
 * Stand-in for the content SDK's logger (the content SDK is not served and not rebuilt).
 */
package com.xm.ark.content.base;

import android.util.Log;

public final class ContentLog {
    private ContentLog() {
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
