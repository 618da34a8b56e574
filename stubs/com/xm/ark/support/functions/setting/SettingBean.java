/*
 * Stand-in for the ad SDK's settings-page bean (the ad SDK is not served and is not rebuilt):
 * FunctionEntrance only passes it on.
 */
package com.xm.ark.support.functions.setting;

public class SettingBean {
}
