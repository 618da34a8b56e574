package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class BaiduInterstitialAdWorker extends BaseAdLoader {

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
            String ecpm = getBiddingLossReason();
            expressAd.biddingFail(ecpm);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean isSupport = super.isSupportCalculateECPM();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isSupport;
    }

    @Override
    public void loadAfterInit() {
        expressAd = new ExpressInterstitialAd(application, positionId);
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int i, String s) {
                StringHelper.process("");
                loadFailStat(i, s);
                loadNext();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADLoaded() {
                StringHelper.process("");
                if (67108864l > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADExposed() {
                StringHelper.process("");

                if (adListener != null) {
                    adListener.onAdShowed();
                }

                if (67108864l > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADExposureFailed() {
                notifyShowFailed(-100, StringHelper.process(""));
                if (67108864l > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdClick() {
                StringHelper.process("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                StringHelper.process("");
                loadFailStat(i, s);
                loadNext();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdClose() {
                StringHelper.process("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (67108864l > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onLpClosed() {
                StringHelper.process("");

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdCacheSuccess() {
                StringHelper.process("");
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdCacheFailed() {
                StringHelper.process("");

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                if (isBiddingAd()) {
                    double ecpm = parseEcpmLevel(expressAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                if (adListener != null) {
                    StringHelper.process("");
                    adListener.onAdLoaded();
                }

                if (67108864l > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                StringHelper.process("");
                for (int i = 0; i < 10; i++) {
                }
            }
        });

        expressAd.load();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyShowFailed(-100, StringHelper.process(""));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
