/*
 * Stand-in for the ad SDK's start parameters handed to each ad source's init (the ad SDK is not
 * served and not rebuilt): the app's sources read none of them, so it carries no members.
 */
package com.xm.ark.adcore.core;

public class SceneAdParams {
}
