package com.xm.ark.support.functions;

import android.content.Context;
import android.os.Build;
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

    public static void getPromoteLink(Context context, int origin, IPromoteCallback promoteCallback) {
        PromoteManager.getInstance(context).getLink(origin, promoteCallback);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void launchPromoteLinkPage(Context context, int origin) {
        PromoteManager.getInstance(context).jumpLink(origin);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void launchUserDataList(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2();
        String dataListUrl = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        Navigator.openUrl(context, StringDecoder.decode("") + dataListUrl + StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void launchSettingActivity(Context context, SettingBean settingBean) {
        String baseUrl = NetSeverUtils.getHost2();
        String url = baseUrl + StringDecoder.decode("");
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void appPermissionsPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2();
        String url = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void relyThirdSDKPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2();
        String url = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void launchPolicyPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String url = adService.getPolicyPageUrl();
        String baseUrl = NetSeverUtils.getHost2();
        String fallbackUrl = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        url = TextUtils.isEmpty(url) ? fallbackUrl : url;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void launchAgreementPage(Context context) {
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        String appId = adService.getPrdId();
        String channel = adService.getCurChannel();
        String url = adService.getAgreementPageUrl();
        String baseUrl = NetSeverUtils.getHost2();
        String fallbackUrl = baseUrl + StringDecoder.decode("") + appId + StringDecoder.decode("") + channel;
        url = TextUtils.isEmpty(url) ? fallbackUrl : url;
        Navigator.openUrl(context, StringDecoder.decode("") + url + StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void launchNewIdiomActivity(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void launchTreasureActivity(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void launchWithDrawActivity(Context context) {
        String baseUrl = NetSeverUtils.getHost2();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void launchScratchCard(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void launchFruitMachine(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void launchMagicStore(Context context) {
        String baseUrl = NetSeverUtils.getBaseHost();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void launchUserFeedBackActivity(Context context) {
        String baseUrl = NetSeverUtils.getHost2();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void launchCallPayPage(Context context) {
        String baseUrl = NetSeverUtils.getHost2();
        String url = StringDecoder.decode("") + baseUrl;
        Navigator.openUrl(context, url + StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public static void launchWheelActivity(Context context) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
