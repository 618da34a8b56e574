/*
 * Stand-in for the ad SDK's ad listener (the ad SDK is not served and not rebuilt):
 * what an ad worker tells the app about its ad.
 */
package com.xm.ark.adcore.core;

public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed(int code, String msg);

    void onAdClicked();

    void onAdClosed();
}
