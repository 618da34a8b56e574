/*
 * Loads an interstitial ad for the configured position through the ExpressInterstitialAd SDK and
 * passes its callbacks on to the shared adListener and to the base loader's hooks. loadAfterInit
 * creates expressAd, attaches a listener and then calls load. Either SDK failure callback records
 * the failure and calls loadNext. The loaded event is sent from onVideoDownloadSuccess, not from
 * onADLoaded, and for bidding ads the price is stored first. doShow and biddingECPMLoss work only
 * once expressAd exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class BaiduInterstitialAdWorker extends BaseAdLoader {

    /**
     * Stays null until loadAfterInit runs, so biddingECPMLoss and doShow check it before use.
     */
    public ExpressInterstitialAd expressAd;

    public BaiduInterstitialAdWorker(Context ctx, AdSource requestInfo,
                                     PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                                     AdWorkerParams adWorkerParams, String reqId) {
        super(ctx, requestInfo, positionConfigItem, adListener, adWorkerParams, reqId);
    }

    @Override
    public void biddingECPMLoss(AdLoader lowerLoader) {
        super.biddingECPMLoss(lowerLoader);
        if (expressAd != null) {
            // The string from getBiddingLossReason is handed unchanged to the SDK's biddingFail.
            String ecpm = getBiddingLossReason();
            expressAd.biddingFail(ecpm);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    public void loadAfterInit() {
        // application and positionId come from the base loader.
        expressAd = new ExpressInterstitialAd(application, positionId);
        // The listener is attached before load() so that every callback from this load reaches it.
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int code, String msg) {
                StringHelper.process("");
                loadFailStat(code, msg);
                loadNext();
            }

            @Override
            public void onADLoaded() {
                StringHelper.process("");
            }

            @Override
            public void onADExposed() {
                StringHelper.process("");

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADExposureFailed() {
                // Uses code -100, the same code doShow uses when the ad is not ready.
                notifyShowFailed(-100, StringHelper.process(""));
            }

            @Override
            public void onAdClick() {
                StringHelper.process("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                StringHelper.process("");
                loadFailStat(code, msg);
                loadNext();
            }

            @Override
            public void onAdClose() {
                StringHelper.process("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onLpClosed() {
                StringHelper.process("");
            }

            @Override
            public void onAdCacheSuccess() {
                StringHelper.process("");
            }

            @Override
            public void onAdCacheFailed() {
                StringHelper.process("");
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                // For bidding ads, the SDK's ECPM level is parsed and stored as this source's
                // price before onAdLoaded fires, so listeners see the price already set.
                if (isBiddingAd()) {
                    double ecpm = parseEcpmLevel(expressAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                if (adListener != null) {
                    StringHelper.process("");
                    adListener.onAdLoaded();
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                StringHelper.process("");
            }
        });

        expressAd.load();
    }

    @Override
    public void doShow(Activity activity) {
        // Shows only when the ad exists and the SDK reports it ready; any other case reports a
        // show failure with -100.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyShowFailed(-100, StringHelper.process(""));
        }
    }
}
