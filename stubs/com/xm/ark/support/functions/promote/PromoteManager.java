/*
 * Stand-in for the ad SDK's promote-link manager (the ad SDK is not served and is not rebuilt):
 * the link is the host setting's address with the origin as a query parameter.
 */
package com.xm.ark.support.functions.promote;

import android.content.Context;
import android.net.Uri;

import com.xm.ark.base.net.NetSeverUtils;

import unnamed.Navigator;

public final class PromoteManager {
    private final Context context;

    private PromoteManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PromoteManager getInstance(Context context) {
        return new PromoteManager(context);
    }

    private String buildLink(int origin) {
        return Uri.parse(NetSeverUtils.getHost2()).buildUpon()
                .appendQueryParameter("origin", String.valueOf(origin)).build().toString();
    }

    public void getLink(int origin, IPromoteCallback callback) {
        callback.onLink(buildLink(origin));
    }

    public void jumpLink(int origin) {
        Navigator.openUrl(context, buildLink(origin));
    }
}
