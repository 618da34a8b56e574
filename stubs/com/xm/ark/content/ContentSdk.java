/*
 * Stand-in for the content SDK's news feed (the content SDK is not served and is not rebuilt):
 * only the members BaiduNewsContentFragment calls. It answers from what it is given.
 */
package com.xm.ark.content;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoParams;

import java.util.ArrayList;
import java.util.Collections;

public final class ContentSdk {
    private static final ContentSdk API = new ContentSdk();

    private ContentSdk() {
    }

    public static ContentSdk api() {
        return API;
    }

    /** Loads the feed of the params' channel and answers its listener on the main thread. */
    public void preloadInfo(Activity activity, InfoParams params) {
        String channel = params.getChannel();
        InfoListener listener = params.getListener();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(channel)) {
                listener.onLoadedError("no channel");
            } else {
                listener.onLoaded(new InfoLoader(params), new ArrayList<>(Collections.singletonList(channel)));
            }
        });
    }
}
