/*
 * Stand-in for the Baidu ad SDK's interstitial ad (the Baidu SDK is an ad service that is not served
 * here and not rebuilt). It has no ad server: a position id gives an ad and an empty one gives none.
 * A loaded ad shows once, as a dialog over the activity: a tap on it is a click, dismissing it a close.
 * It serves no bidding prices, so its ECPM level is empty.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class ExpressInterstitialAd {
    public static final int NO_AD = 1;

    private final String positionId;
    private ExpressInterstitialListener listener;
    private boolean ready;
    private String biddingFailReason;

    public ExpressInterstitialAd(Context context, String positionId) {
        this.positionId = positionId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(positionId)) {
            ready = false;
            if (listener != null) {
                listener.onNoAd(NO_AD, "no ad for an empty position id");
            }
            return;
        }
        ready = true;
        if (listener != null) {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onADExposureFailed();
            }
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity);
        View ad = new View(activity);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onADExposed();
        }
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingFail(String reason) {
        biddingFailReason = reason;
        ready = false;
    }

    public String getBiddingFailReason() {
        return biddingFailReason;
    }
}
