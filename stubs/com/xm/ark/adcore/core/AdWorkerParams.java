/*
 * Stand-in for the ad SDK's per-request worker parameters (the ad SDK is not served and not rebuilt):
 * the interstitial worker takes none of them, so it carries no members.
 */
package com.xm.ark.adcore.core;

public class AdWorkerParams {
}
