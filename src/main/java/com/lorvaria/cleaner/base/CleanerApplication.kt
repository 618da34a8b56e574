/*
 * Sets up the application process at startup. attachBaseContext prepares key-value storage,
 * routing, the push library and a context holder before any component runs. onCreate then starts
 * push, routing, notifications, image loading, refresh layouts and a per-process delegate. Several
 * steps depend on the running process: createAppDelegate picks a delegate by process name, and
 * widget refresh, first-launch time and analytics setup run only in the main process. The
 * companion object holds the instance and delegate that onCreate assigns, so getInstance and
 * checkDelegate throw if called before those assignments.
 */
package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.application.functions.utils.FixUtils
import com.blankj.utilcode.util.Utils
import com.cavityandroid.server.ctsexpos.R
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.elravo.pushactivity.LocalNotificationJudge
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import unnamed.HttpsURIConnections
import unnamed.AppContextHolder
import unnamed.AppDelegate
import unnamed.AppParams
import unnamed.AppSettings
import unnamed.Analytics
import unnamed.BootStarter
import unnamed.ChannelUtils
import unnamed.DebugFlags
import unnamed.DefaultDelegate
import unnamed.ImageCacheConfig
import unnamed.IntentLauncher
import unnamed.LifecycleCallbacks
import unnamed.Paths
import unnamed.ProcessChecker
import unnamed.ProcessDelegate
import unnamed.ProcessUtils
import unnamed.PushConfig
import unnamed.PushManager
import unnamed.PushService
import unnamed.ResourceUtils
import unnamed.SdkInitializer
import unnamed.SpUtils
import unnamed.StartupInit
import unnamed.StringHelper
import unnamed.SwitchConfig
import unnamed.WidgetManager

class CleanerApplication : BaseApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        HttpsURIConnections.sk(StringHelper.decode(""))
        FixUtils.sk(StringHelper.decode(""))

        // attachBaseContext runs before onCreate, so storage setup here uses the base context it
        // is given rather than applicationContext.
        MMKV.initialize(base)
        AppSettings.init()
        if(DebugFlags.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        CommonApp.getDefault().attach(base)
        // The push library gets its settings from createPushConfig, which is assembled before
        // onCreate runs.
        PushManager.init(this, createPushConfig())

        AppContextHolder.getInstance().attach(this)
    }

    fun initImageLoader() {
        val imageLoader = ImageLoader.getInstance()
        val builder = ImageLoaderConfiguration.Builder(applicationContext)
        // Images are cached under Paths.IMAGE_CACHE_DIR, and UnlimitedDiskCache never evicts files
        // because of size.
        builder.diskCache(UnlimitedDiskCache(File(Paths.IMAGE_CACHE_DIR)))
        builder.imageDecoder(ImageCacheConfig(true, applicationContext))
        imageLoader.init(builder.build())
    }

    /**
     * Picks a delegate by the current process name. The process named after the package gets a
     * ProcessDelegate, while any other named process or an empty name gets DefaultDelegate. For
     * example, a process named "<package>:remote" sets its WebView suffix and then falls through
     * to DefaultDelegate.
     */
    fun createAppDelegate(application: Application) : AppDelegate {
        val processName = AppUtils.getCurProcessName(Utils.getApp())
        if (!TextUtils.isEmpty(processName)) {
            if (processName == application.packageName) {
                return ProcessDelegate(application)
            } else {
                // Secondary processes need their own WebView data directory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From Android P on, processes may not share one WebView data directory, so
                    // each secondary process uses its own name as the suffix.
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
        return DefaultDelegate(application)
    }

    override fun getResources(): Resources? {
        // Every resource lookup passes through ResourceUtils, which receives the superclass
        // result.
        return ResourceUtils.getResources(super.getResources())
    }

    /**
     * createPushConfig passes false to get the disabled value and true to get the enabled value.
     */
    fun selectString(z: Boolean) : String {
        return if (z) StringHelper.decode("") else StringHelper.decode("")
    }

    fun initRefreshLayouts() {
        // These are global defaults, so they apply to every SmartRefreshLayout created after this
        // call but not to ones created before it.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator({ context, _ ->
            ClassicsHeader(context)
        })
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val footer = ClassicsFooter(context)
            footer.setDrawableSize(20f)
            footer
        }
    }

    fun initLocalNotification() {
        // Only the process whose name equals the package name checks local notifications, and a
        // restricted state from AppSettings also skips the check.
        if (ProcessUtils.getProcessName() != packageName) return
        if (!AppSettings.isRestricted(CommonApp.getDefault().context)) {
            LocalNotificationJudge.judge()
        }
    }

    /**
     * Feeds PushManager.init in attachBaseContext. Debug is fixed to false and mode to 1, both
     * activities point to CleanerADStartActivity, and test mode is on only when the channel equals
     * the decoded constant.
     */
    fun createPushConfig(): PushConfig {
        val builder: PushConfig.Builder = PushConfig.Builder()
        builder.appId(StringHelper.decode(""))
        builder.debug(false)
        builder.mode(1)
        builder.productId(StringHelper.decode(""))
        builder.channel(StringHelper.decode(""))

        builder.appVersion(StringHelper.decode(""))
        builder.appName(StringHelper.decode(""))

        builder.appKey(StringHelper.decode(""))
        builder.disabledValue(selectString(false))
        builder.enabledValue(selectString(true))

        builder.platformId(StringHelper.decode(""))
        builder.platformKey(StringHelper.decode(""))
        builder.icon(R.drawable.app_icon)
        builder.reportId(StringHelper.decode(""))
        builder.reportKey(StringHelper.decode(""))
        builder.statId(StringHelper.decode(""))
        builder.statKey(StringHelper.decode(""))

        builder.notifyChannelId(StringHelper.decode(""))

        builder.notifyChannelName(StringHelper.decode(""))

        builder.launchActivity(CleanerADStartActivity::class.java)
        builder.mainActivity(CleanerADStartActivity::class.java)

        builder.libKey(StringHelper.decode(""))
        builder.libSecret(StringHelper.decode(""))

        builder.testMode(ChannelUtils.getChannel(CommonApp.getDefault().context).equals(StringHelper.decode("")))

        builder.autoStart(true)
        builder.extraId(StringHelper.decode(""))
        builder.extraKey("")
        builder.extraInfo("")
        return builder.build()
    }

    fun isMainProcess(application: Application): Boolean {
        return ProcessChecker.isMainProcess(application)
    }

    override fun onCreate() {
        super.onCreate()
        StartupInit.init(this)
        // preInit always runs, but the full PushService.init runs only when the SwitchConfig flag
        // is true, and it defaults to false when the flag is absent.
        PushService.preInit(this, AppParams.getKey(), AppParams.getChannel())
        if (SwitchConfig.getBoolean(
                StringHelper.decode(""),
                false
            )
        ) {
            PushService.init(this, AppParams.getKey(), AppParams.getChannel())
        }
        initRouter()
        initLocalNotification()
        // instance is assigned only here, so calling getInstance from any earlier step in onCreate
        // would throw UninitializedPropertyAccessException.
        instance = this

        CommonApp.getDefault().init(this)
        BootStarter().start()
        SpUtils.setEnabled(true)
        // delegate must be assigned before anything calls checkDelegate.
        delegate = createAppDelegate(this)
        delegate.init()
        SdkInitializer.init(this, LifecycleCallbacks())
        initImageLoader()

        initRefreshLayouts()

        if (isMainProcess(this)) {
            // The widget is refreshed only in the main process and only when at least one 4x1
            // widget is present.
            if (WidgetManager.hasWidget(this, WidgetClearBoostBattery4X1::class.java)) {
                WidgetManager.refresh()
            }
        }

        if (isMainProcess(this)) {
            // Zero means no time has been stored yet, so the first launch time is written once and
            // kept on later starts.
            if (SpUtils.getFirstLaunchTime() == 0L) {
                SpUtils.setFirstLaunchTime(System.currentTimeMillis())
            }
            AppContextHolder.getInstance().init(this)
            Love.init()
            IntentLauncher.init(this)
            Analytics.init()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (ResourceUtils.needsReset(newConfig)) {
            // Reading resources goes through the getResources override, so ResourceUtils handles
            // the new configuration before the superclass dispatches it.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    fun initRouter() {
        // Logging and debug mode are opened before ARouter.init so that they apply from
        // initialization onward.
        if (DebugFlags.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    companion object {
        private lateinit var instance: CleanerApplication
        private lateinit var delegate: AppDelegate

        @JvmStatic
        fun getInstance(): CleanerApplication {
            return instance
        }

        /**
         * Returns the delegate's readiness, and throws if onCreate has not yet assigned delegate.
         */
        fun checkDelegate(): Boolean {
            return delegate.isReady()
        }
    }

}
