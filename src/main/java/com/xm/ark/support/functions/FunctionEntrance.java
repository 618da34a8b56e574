/*
 * Builds in-app page addresses from a server host supplied by NetSeverUtils and hands each
 * finished address to Navigator.openUrl, while promotion links are delegated to PromoteManager.
 * Several builders read the product id and current channel from the IModuleSceneAdService returned
 * by ModuleService and splice them between decoded path fragments. The policy and agreement pages
 * prefer a URL the service supplies and fall back to the built one when that is empty. The class
 * holds no fields, so each call recomputes its address from the values current at that moment.
 */
package com.xm.ark.support.functions;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.promote.IPromoteCallback;
import com.xm.ark.support.functions.promote.PromoteManager;
import com.xm.ark.support.functions.setting.SettingBean;

import unnamed.Navigator;
import unnamed.StringDecoder;

public class FunctionEntrance {

    /**
     * Delegates to the PromoteManager obtained for this context; the link arrives through the
     * callback rather than as a return value, so callers must not expect it synchronously.
     */
    public static void getPromoteLink(Context context, int origin, IPromoteCallback promoteCallback) {
        PromoteManager.getInstance(context).getLink(origin, promoteCallback);
    }

    /**
     * Opens the promotion for the given origin straight away, with no callback to report the link
     * or the outcome.
     */
    public static void launchPromoteLinkPage(Context context, int origin) {
        PromoteManager.getInstance(context).jumpLink(origin);
    }

    /**
     * Each call queries the ad service afresh, so a product id or channel changed at runtime is
     * picked up on the next launch.
     */
    public static void launchUserDataList(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2();
        // Assembled as host, fragment, product id, fragment, channel; Java string concatenation
        // turns a null id or channel into the text null rather than failing.
        String dataListUrl = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        // The built address is wrapped between two more decoded fragments, so what gets opened is
        // this composite string, not the bare URL.
        Navigator.openUrl(context, StringDecoder.decode("") + dataListUrl + StringDecoder.decode(""));
    }

    public static void launchSettingActivity(Context context, SettingBean settingBean) {
        // Unlike the data-list and permission pages, this address is built from the host alone,
        // with no product id or channel.
        String baseUrl = NetSeverUtils.getHost2();
        String url = baseUrl + StringDecoder.decode("");
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
    }

    public static void appPermissionsPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2();
        String url = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
    }

    public static void relyThirdSDKPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2();
        String url = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
    }

    public static void launchPolicyPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        // The fallback below is built on every call, even when this service-supplied URL ends up
        // being used.
        String url = adService.getPolicyPageUrl();
        String baseUrl = NetSeverUtils.getHost2();
        String fallbackUrl = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        // TextUtils.isEmpty treats both null and "" as empty, so either case switches to the
        // fallback; any non-empty value is used unchanged.
        url = TextUtils.isEmpty(url) ? fallbackUrl : url;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
    }

    public static void launchAgreementPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String url = adService.getAgreementPageUrl();
        String baseUrl = NetSeverUtils.getHost2();
        String fallbackUrl = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        // Same rule as the policy page: a null or "" agreement URL from the service is replaced by
        // the host, id and channel address.
        url = TextUtils.isEmpty(url) ? fallbackUrl : url;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
    }

    public static void launchNewIdiomActivity(Context context) {
        // These launchers use getBaseHost and place a decoded fragment before the host and another
        // after it, instead of appending path and query after getHost2.
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchTreasureActivity(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchWithDrawActivity(Context context) {
        // Same prefix, host, suffix shape as the launchers above, but built on getHost2 instead of
        // getBaseHost; feedback and call-pay below follow this pattern.
        String baseUrl = NetSeverUtils.getHost2();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchScratchCard(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchFruitMachine(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchMagicStore(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchUserFeedBackActivity(Context context) {
        String baseUrl = NetSeverUtils.getHost2();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }

    public static void launchCallPayPage(Context context) {
        String baseUrl = NetSeverUtils.getHost2();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
    }
    public static void launchWheelActivity(Context context) {
    }
}
