/*
 * Stand-in for the ad SDK's ad source (one ad network; the ad SDK is not served and not rebuilt):
 * a source says its type, what it can cache and which ads are video, and is ready once it reports
 * its init as succeeded.
 */
package com.xm.ark.adcore.ad.source;

import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

public abstract class AdSource {
    private boolean initialized;

    public abstract void init(Context context, SceneAdParams sceneAdParams);

    public abstract String getSourceType();

    public abstract boolean canCache(int type);

    public abstract boolean isVideoAd(int type);

    public void initSucceed() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
