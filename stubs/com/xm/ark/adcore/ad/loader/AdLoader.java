/*
 * Stand-in for the ad SDK's ad loader base class (the ad SDK is not served and not rebuilt):
 * it keeps the loader's source and position, starts the subclass's load and show, chains
 * to the next loader of the position and holds the loader's ECPM price.
 */
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;

public abstract class AdLoader {
    protected final AdSource source;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    private AdLoader nextLoader;
    private double ecpm;

    protected AdLoader(AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem) {
        this.source = source;
        this.positionConfigItem = positionConfigItem;
    }

    public int getPositionType() {
        return positionConfigItem.getAdType();
    }

    public AdSource getSource() {
        return source;
    }

    public void load() {
        loadAfterInit();
    }

    public void show(Activity activity) {
        doShow(activity);
    }

    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }
}
