/*
 * Base class for ad loaders built on the SDK's AdLoader. The constructor keeps the application,
 * the position id from the position config, and the listener, params and request id it is given.
 * Subclasses implement loadAfterInit and doShow. After a failed load, a subclass can record the
 * code and message with loadFailStat and then call loadNext. loadNext starts the next loader in
 * the chain, or, when none is left, passes the recorded message to the listener as the failure.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 广告加载器基类: 保存广告位信息, 记录加载失败并交给下一个加载器, 处理竞价价格
 */
public abstract class BaseAdLoader extends AdLoader {
    public final Application application;
    public final String positionId;
    public final IAdListener adListener;
    public final AdWorkerParams adWorkerParams;
    public final String reqId;

    public int loadFailCode;
    public String loadFailMessage;
    public double biddingLossEcpm;

    public BaseAdLoader(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams adWorkerParams, String reqId) {
        super(source, positionConfigItem);
        // The cast requires the context's application context to be an Application. The loader
        // keeps only that, not the context passed in.
        this.application = (Application) ctx.getApplicationContext();
        this.positionId = positionConfigItem.getAdPositionId();
        this.adListener = adListener;
        this.adWorkerParams = adWorkerParams;
        this.reqId = reqId;
    }

    @Override
    public abstract void loadAfterInit();

    @Override
    public abstract void doShow(Activity activity);

    /** This ad lost the bidding to the given loader: the price it lost to is the reason handed on. */
    public void biddingECPMLoss(AdLoader lowerLoader) {
        // With no loader given the loss price is 0, so getBiddingLossReason returns "0.0".
        biddingLossEcpm = lowerLoader == null ? 0 : lowerLoader.getEcpm();
    }

    public String getBiddingLossReason() {
        return String.valueOf(biddingLossEcpm);
    }

    public boolean isSupportCalculateECPM() {
        return isBiddingAd();
    }

    public boolean isBiddingAd() {
        return positionConfigItem.isBidding();
    }

    /**
     * Empty, null or non-numeric levels all give 0. For example, "12.5" gives 12.5 and "abc" gives
     * 0.
     */
    public double parseEcpmLevel(String level) {
        if (TextUtils.isEmpty(level)) {
            return 0;
        }
        try {
            return Double.parseDouble(level);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setCurADSourceEcpmPrice(double ecpm) {
        setEcpm(ecpm);
    }

    public void loadFailStat(int code, String msg) {
        loadFailCode = code;
        loadFailMessage = msg;
        // The code and message are stored first, so loadNext can pass loadFailMessage on if this
        // loader turns out to be the last.
        StatsReporter.reportIntPair(code, getPositionType());
    }

    /** Hands the load on to the next loader of the position; with none left, the load has failed. */
    public void loadNext() {
        AdLoader next = getNextLoader();
        if (next != null) {
            next.load();
        } else if (adListener != null) {
            // loadFailMessage is null here unless loadFailStat ran on this loader first.
            adListener.onAdFailed(loadFailMessage);
        }
    }

    public void notifyShowFailed(int code, String msg) {
        if (adListener != null) {
            adListener.onAdShowFailed(code, msg);
        }
    }
}
