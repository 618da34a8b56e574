package unnamed

import com.xm.ark.base.services.IModuleSceneAdService

/** The app's answers to the ad SDK: the product id and channel it started with, its policy and agreement pages. */
class AppSceneAdService : IModuleSceneAdService {
    override fun getPrdId(): String = AppParams.getKey()

    override fun getCurChannel(): String = AppParams.getChannel()

    override fun getPolicyPageUrl(): String = AppSettings.getString("policy_url", "")

    override fun getAgreementPageUrl(): String = AppSettings.getString("agreement_url", "")
}
