/*
 * Stand-in for the ad SDK's module service interface (the ad SDK is not served and not rebuilt):
 * only the members that FunctionEntrance calls.
 */
package com.xm.ark.base.services;

public interface IModuleSceneAdService {
    String getPrdId();

    String getCurChannel();

    String getPolicyPageUrl();

    String getAgreementPageUrl();
}
