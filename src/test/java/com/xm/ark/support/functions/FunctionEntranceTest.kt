/*
 * Calls each FunctionEntrance launcher on the application and checks the VIEW intent it starts and
 * that intent's URL. The URLs are built from two hosts set as system properties. The launchers
 * fall into three groups: product pages at host2 followed by "cleaner" and "official", pages at
 * host2 alone, and pages at the base host. Policy and agreement URLs stored in app_settings take
 * the place of the built ones. The properties are cleared after each test so they don't carry into
 * the next.
 */
package com.xm.ark.support.functions

import android.content.Context
import android.content.Intent
import com.xm.ark.base.net.NetSeverUtils
import com.xm.ark.support.functions.setting.SettingBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FunctionEntranceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host2 = "http://localhost:8081/"
    private val base = "http://localhost:8080/"

    private fun opened(): String {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Masking checks only the NEW_TASK bit, which starting from the application context needs;
        // other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent.dataString!!
    }

    @After
    fun clearHosts() {
        System.clearProperty(NetSeverUtils.HOST2_PROPERTY)
        System.clearProperty(NetSeverUtils.BASE_HOST_PROPERTY)
    }

    @Test
    fun pagesOpenUrlsBuiltFromHostProductAndChannel() {
        System.setProperty(NetSeverUtils.HOST2_PROPERTY, host2)
        System.setProperty(NetSeverUtils.BASE_HOST_PROPERTY, base)
        val product = host2 + "cleaner" + "official"
        // Each pair is a launcher and the URL it must open. launchSettingActivity also takes a
        // SettingBean, so a lambda wraps it to fit (Context) -> Unit.
        val pages = listOf<Pair<(Context) -> Unit, String>>(
            FunctionEntrance::launchUserDataList to product,
            FunctionEntrance::appPermissionsPage to product,
            FunctionEntrance::relyThirdSDKPage to product,
            FunctionEntrance::launchPolicyPage to product,
            FunctionEntrance::launchAgreementPage to product,
            { c: Context -> FunctionEntrance.launchSettingActivity(c, SettingBean()) } to host2,
            FunctionEntrance::launchWithDrawActivity to host2,
            FunctionEntrance::launchUserFeedBackActivity to host2,
            FunctionEntrance::launchCallPayPage to host2,
            FunctionEntrance::launchNewIdiomActivity to base,
            FunctionEntrance::launchTreasureActivity to base,
            FunctionEntrance::launchScratchCard to base,
            FunctionEntrance::launchFruitMachine to base,
            FunctionEntrance::launchMagicStore to base,
        )
        for ((open, url) in pages) {
            open(app)
            assertEquals(url, opened())
        }

        // commit writes synchronously, so the launchers below read the stored URLs.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("policy_url", "http://localhost/policy")
            .putString("agreement_url", "http://localhost/agreement").commit()
        FunctionEntrance.launchPolicyPage(app)
        assertEquals("http://localhost/policy", opened())
        FunctionEntrance.launchAgreementPage(app)
        assertEquals("http://localhost/agreement", opened())
    }

    @Test
    fun promoteLinkGoesToCallbackAndPage() {
        var link: String? = null
        // Origin 7 must give the same URL to the callback as the page opens.
        FunctionEntrance.getPromoteLink(app, 7) { link = it }
        FunctionEntrance.launchPromoteLinkPage(app, 7)
        assertEquals("http://localhost/?origin=7", link)
        assertEquals(link, opened())
    }
}
