/*
 * Stand-in for the ad SDK's server address helper (the ad SDK is not served and is not rebuilt):
 * the hosts come from settings that point at this machine by default.
 */
package com.xm.ark.base.net;

public final class NetSeverUtils {
    /** System property naming the base host; this machine unless set. */
    public static final String BASE_HOST_PROPERTY = "xm.net.baseHost";
    /** System property naming the second host; the base host unless set. */
    public static final String HOST2_PROPERTY = "xm.net.host2";

    private NetSeverUtils() {
    }

    public static String getBaseHost() {
        return System.getProperty(BASE_HOST_PROPERTY, "http://localhost/");
    }

    public static String getHost2() {
        return System.getProperty(HOST2_PROPERTY, getBaseHost());
    }
}
