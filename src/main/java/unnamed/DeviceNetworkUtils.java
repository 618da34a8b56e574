/*
 * Static helpers that read network, Wi-Fi, screen and phone-line details from Android system
 * services. Each method looks up its own service from the given Context and shares no state with
 * the others. Most methods fall back to a default (false, an empty string or null) when a context,
 * service or active network is missing, and some also catch exceptions.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceNetworkUtils {

    /**
     * Computed once, when the class loads, from the running device's SDK_INT.
     */
    public static boolean isSdkAtLeast15 = Build.VERSION.SDK_INT >= 15;

    public static String getWifiSsid(Context context) {
        String ssid = null;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Returns null when there is no connection info.
        if (wifiInfo != null) {
            // Removes the quotes the platform puts around an SSID, so "\"HomeNet\"" becomes
            // HomeNet.
            ssid = wifiInfo.getSSID().replace("\"", "");
        }
        return ssid;
    }

    public static boolean isNetworkConnected(Context context) {
        // Stays false for a null context, a missing ConnectivityManager or no active network.
        boolean connected = false;

        try {
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        connected = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return connected;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Builds width*height in pixels, for example "1080*2340".
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }

    public static String getNetworkType(Context context) {
        // The empty string is returned when there is no active network or when an exception is
        // caught.
        String networkType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null) {
                return networkType;
            }
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "WIFI";
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = netInfo.getSubtype();
                // Listed 3G and LTE subtypes give "3G/4G", listed 2G subtypes give "2G", and any
                // other subtype gives "UNKNOW". For example, NETWORK_TYPE_EDGE maps to 2G.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = "3G/4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        networkType = "2G";
                        break;
                    default:
                        networkType = "UNKNOW";
                        break;
                }
            } else {
                // Any active network that is neither Wi-Fi nor mobile, such as Ethernet, also
                // gives "UNKNOW".
                networkType = "UNKNOW";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        try {
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // A connected mobile network returns false; only a connected network of type
                    // TYPE_WIFI counts.
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        connected = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    /**
     * 获取手机号码
     */
    public static String getPhoneNumber(Context context) {
        // Stays "" for a null context; otherwise whatever getLine1Number returns is passed back
        // unchanged.
        String phoneNumber = "";
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneNumber = tm.getLine1Number();
        }
        return phoneNumber;
    }
}
