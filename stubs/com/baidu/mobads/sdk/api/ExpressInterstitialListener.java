/*
 * Stand-in for the Baidu ad SDK's interstitial listener (the Baidu SDK is an ad service that is not
 * served here and not rebuilt): the events an interstitial ad reports.
 */
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onNoAd(int code, String msg);

    void onADLoaded();

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdFailed(int code, String msg);

    void onAdClose();

    void onLpClosed();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    @Deprecated
    void onVideoDownloadSuccess();

    @Deprecated
    void onVideoDownloadFailed();
}
