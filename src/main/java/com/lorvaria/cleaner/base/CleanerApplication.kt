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
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.internal.InternalClassics
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import unnamed.HttpsURIConnections
import kotlin.jvm.JvmStatic
import unnamed.AppContextHolder
import unnamed.AppDelegate
import unnamed.AppParams
import unnamed.AppSettings
import unnamed.Analytics
import unnamed.BootStarter
import unnamed.ChannelUtils
import unnamed.DebugFlags
import unnamed.DefaultDelegate
import unnamed.DiskCache
import unnamed.ImageCacheConfig
import unnamed.ImageLoader
import unnamed.IntentLauncher
import unnamed.LifecycleCallbacks
import unnamed.Paths
import unnamed.ProcessChecker
import unnamed.ProcessDelegate
import unnamed.ProcessUtils
import unnamed.PushConfig
import unnamed.PushManager
import unnamed.PushService
import unnamed.RefreshFooter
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

        MMKV.initialize(base)
        AppSettings.init()
        if(DebugFlags.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        CommonApp.getDefault().attach(base)
        PushManager.init(this, createPushConfig())

        AppContextHolder.getInstance().attach(this)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun initImageLoader() {
        val load = ImageLoader.getInstance()
        val builder = ImageLoaderConfiguration.Builder(applicationContext)
        builder.diskCache (DiskCache(File(Paths.IMAGE_CACHE_DIR)))
        builder.imageDecoder(ImageCacheConfig(true, applicationContext))
        load.init(builder.build())
    }

    fun createAppDelegate(application: Application) : AppDelegate {
        val processName = AppUtils.getCurProcessName(Utils.getApp())
        if (!(TextUtils.isEmpty(processName))) {
            if (processName == application.packageName) {
                val processDelegate = ProcessDelegate(application)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return processDelegate
            } else {
                // Secondary processes need their own WebView data directory
                if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.P) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
        val defaultDelegate = DefaultDelegate(application)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return defaultDelegate
    }

    override fun getResources(): Resources? {
        val resources = ResourceUtils.getResources(super.getResources())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return resources
    }

    fun selectString(z: Boolean) : String {
        val s = if (z) StringHelper.decode("") else StringHelper.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return s
    }

    fun initRefreshLayouts() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator({ context, w ->
            val header = ClassicsHeader(context)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            header
        })
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, w ->
            val footerClassics: InternalClassics<ClassicsFooter> =
                    ClassicsFooter(context)
            footerClassics.setDrawableSize(20f)
            val footer = footerClassics as RefreshFooter
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            footer
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    fun initLocalNotification() {
        if (ProcessUtils.getProcessName() != packageName) return
        if (!AppSettings.isRestricted(CommonApp.getDefault().context)) {
            LocalNotificationJudge.judge()
        }
    }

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
        val config = builder.build()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return config
    }

    fun isMainProcess(application: Application): Boolean {
        val mainProcess = ProcessChecker.isMainProcess(application)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return mainProcess
    }

    override fun onCreate() {
        super.onCreate()
        StartupInit.init(this)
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
        instance = this

        CommonApp.getDefault().init(this)
        BootStarter().start()
        SpUtils.setEnabled(true)
        delegate = createAppDelegate(this)
        delegate.init()
        SdkInitializer.init(this, LifecycleCallbacks())
        initImageLoader()

        initRefreshLayouts()

        if (isMainProcess(this)) {
            if (WidgetManager.hasWidget(this, WidgetClearBoostBattery4X1::class.java)) {
                WidgetManager.refresh()
            }
        }

        if (isMainProcess(this)) {
            if (SpUtils.getFirstLaunchTime() == 0L) {
                SpUtils.setFirstLaunchTime(System.currentTimeMillis())
            }
            AppContextHolder.getInstance().init(this)
            Love.init()
            IntentLauncher.init(this)
            Analytics.init()
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (ResourceUtils.needsReset(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
        for (i in 0 until 10) {
        }
    }

    fun initRouter() {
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
            val application = instance
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return application
        }

        fun checkDelegate(): Boolean {
            val ready = delegate.isReady()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return ready
        }
    }

}
