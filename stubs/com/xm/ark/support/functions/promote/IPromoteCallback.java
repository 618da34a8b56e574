/*
 * Stand-in for the ad SDK's promote-link callback (the ad SDK is not served and is not rebuilt).
 */
package com.xm.ark.support.functions.promote;

public interface IPromoteCallback {
    void onLink(String link);
}
