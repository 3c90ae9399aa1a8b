/*
 * Gathers the start-up wiring for the app's third-party SDKs behind one singleton. initSdk
 * configures routing, the print float window, tip-event handling, WeChat sharing, utilities, the
 * crash handler, push and Bugly on the calling thread. It then hands Umeng, feedback and X5 setup
 * to an IO coroutine and a picture-cache purge to an RxJava IO thread. The installed
 * uncaught-exception handler closes every tracked activity, reloads the debug base URLs and
 * schedules a relaunch of LauncherActivity before killing the process.
 */
package com.zenvidex.xstore.common

import android.annotation.TargetApi
import android.app.AlarmManager
import com.zenvidex.xstore.ui.home.activity.LauncherActivity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import autodispose2.android.AutoDisposeAndroidPlugins
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.kotlin.base.common.AppManager
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.GlobalEventType
import com.kotlin.base.data.bus.GlobalTipEvent
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.bind
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.AndroidUtils
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.AppSettings
import com.kotlin.base.utils.BaseApplication2
import com.kotlin.base.utils.XLogger
import com.kotlin.base.utils.print.PrintUtils
import com.luck.picture.lib.manager.PictureCacheManager
import com.zenvidex.xstore.R
import com.zenvidex.xstore.push.PushHelper
import com.zenvidex.xstore.utils.XStoreUtils
import com.zenvidex.xstore.wxapi.WXManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.PermissionListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import wechat.share.WXShareManager

/**
 * 第三方SDK统一配置类，涉及第三方统一初始化至此。
 */
object SdkHelper {

    val tag = "SdkHelper"

    /**
     * Preference key storing the epoch-millis time of the last picture-cache purge;
     * clearExpiredPictureCache both reads and writes it.
     */
    val lastDeleteCacheTimeKey = "LAST_DELETE_PICTURE_CACHE_TIME"

    @Volatile
    var subscribed = false

    private fun initARouter() {
        ARouter.openLog()
        ARouter.openDebug()
        // No build plugin registers the route tables here: hand them to ARouter as it would, its own
        // (the interceptor service) before it starts, then the app's root table.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Package and class prefix shared by the three route tables; each suffix below completes a
        // fully qualified class name for register.
        val tables = "com.alibaba.android.arouter.routes.ARouter\$\$"
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi").forEach { register.invoke(null, tables + it) }
        ARouter.init(MainApplication.instance)
        register.invoke(null, tables + "Root\$\$app")
    }

    private fun initX5() {  //x5内核初始化
        // These TBS settings are applied before initX5Environment further down in this method.
        val map = LinkedHashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)

        QbSdk.canGetDeviceId(false)      //禁止获取IMEI
        QbSdk.canGetAndroidId(false)     //禁止获取androidId
        QbSdk.canGetSubscriberId(false)  //禁止获取IMSI号

        QbSdk.initX5Environment(MainApplication.instance, null)
        QbSdk.setDownloadWithoutWifi(true)  //允许非WiFi网络下载 X5 内核
    }

    private fun initUtils() {
        PrintUtils.init(MainApplication.instance)
        BaseApplication2.init(MainApplication.instance)
    }

    private fun initBugly() {
        val context = BaseApplication.context
        val packageName = context.packageName
        val processName = AndroidUtils.getProcessCmdline()
        val strategy = CrashReport.UserStrategy(context)
        // Bugly uploads only from the main process; a null cmdline is treated as main, while a
        // name such as "<package>:push" differs from packageName and gives false.
        strategy.isUploadProcess = processName == null || processName == packageName
        strategy.deviceID = AppSettings.getDeviceId()
        // For example, brand "Xiaomi" and model "M2012" give "Xiaomi_M2012".
        strategy.deviceModel = AppSettings.getBrand() + "_" + AppSettings.getModel()
        strategy.setCrashHandleCallback(CrashCallback())

        // isDebug picks the Bugly app id; the third argument leaves Bugly's own debug mode off.
        CrashReport.initCrashReport(MainApplication.instance, if (BaseConstant.isDebug) "YOUR_BUGLY_DEBUG_APP_ID" else "YOUR_BUGLY_RELEASE_APP_ID", false, strategy)

        XStoreUtils.init()
    }

    private fun setUncaughtHandler() {
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    private var uncaughtHandler: Thread.UncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, ex -> handleCrash(thread, ex) }

    private fun handleCrash(thread: Thread, ex: Throwable) {
        // Writes the stack trace of ex, then each cause in turn, into one string buffer.
        val sw = StringWriter()
        val printWriter = PrintWriter(sw)
        ex.printStackTrace(printWriter)
        var lastThrowable: Throwable? = ex.cause
        while (lastThrowable != null) {
            lastThrowable.printStackTrace(printWriter)
            lastThrowable = lastThrowable.cause
        }
        printWriter.flush()
        printWriter.close()
        sw.toString()
        // Closes all activities tracked by AppManager before the process is restarted.
        AppManager.instance.finishAll()
        // In debug builds this restores any overridden server URLs from preferences.
        loadBaseUrls()
        // The restart runs on an IO thread; the emitted value 1 is passed through as status and is
        // not read.
        Observable.just(1)
            .observeOn(Schedulers.io())
            .subscribe { restartApp(it) }
    }

    // 通过闹钟在1秒后重新启动应用，并结束当前进程
    private fun restartApp(status: Int) {
        val context = BaseApplication.context
        val intent = Intent(context, LauncherActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Android 12 and later require a mutability flag on a PendingIntent, so FLAG_IMMUTABLE is
        // used there and 0 on older versions.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        val restartIntent = PendingIntent.getActivity(context, 0, intent, flag)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The RTC alarm fires 1000 ms after the current wall-clock time, after the kill below has
        // ended this process.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent)
        Process.killProcess(Process.myPid())
    }

    private fun initFeedback() {
        // On an SDK error a toast shows the message; context and code are ignored.
        FeedbackAPI.addErrorCallback { context, msg, code ->
            MainApplication.instance.showToast("ErrMsg is: $msg")
        }

        FeedbackAPI.addLeaveCallback { null }

        FeedbackAPI.init(MainApplication.instance, "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET")

        val feedback = JSONObject()
        // put can throw JSONException only for invalid names or values; the exception is printed
        // and whatever was already added is still attached.
        try {
            feedback.put("loginTime", "登录时间")
            feedback.put("visitPath", "登陆，关于，反馈")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        FeedbackAPI.setAppExtInfo(feedback)
        FeedbackAPI.setDefaultUserContactInfo("13800000000")

        FeedbackAPI.setTranslucent(true)
        FeedbackAPI.setHistoryTextSize(20f)

        FeedbackAPI.setTitleBarHeight(100)
    }

    private fun initPush(applicationContext: Context) {
        PushHelper.initPush(applicationContext)
    }

    @TargetApi(23)
    private fun requestOverlayPermission() {
        // NEW_TASK is needed because the overlay settings screen is started from the Application
        // context, not from an activity.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("package:" + MainApplication.instance.packageName)
        }
        MainApplication.instance.startActivity(intent)
    }

    private fun initUmeng() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.zenvidex.xstore.fileprovider")
        UMConfigure.setLogEnabled(true)

        UMConfigure.init(MainApplication.instance, "YOUR_UMENG_APP_KEY",
                "XStore_NEW_SDK",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
    }

    private fun showPrintTips() {  //打印小票的
        val view = LayoutInflater.from(MainApplication.instance)
                .inflate(R.layout.layout_print_tips, null, false)
        // The window is kept off the desktop, and the filter is given BaseActivity; a permission
        // failure is routed to FloatWindowCallback.
        FloatWindow.with(MainApplication.instance).setView(view)
                .setX(100)
                .setY(1, 0.8f)
                .setDesktopShow(false)
                .setFilter(true, BaseActivity::class.java)
                .setPermissionListener(FloatWindowCallback())
                .build()
    }

    private class FloatWindowCallback : PermissionListener {

        /**
         * Nothing further is needed once overlay permission is granted.
         */
        override fun onSuccess() {
        }

        // 未获得悬浮窗权限时提示并跳转到授权页面
        override fun onFail() {
            MainApplication.instance.showToast("请允许悬浮窗权限")
            requestOverlayPermission()
        }
    }

    /**
     * Set on the Bugly strategy in initBugly; Bugly calls both methods while handling a crash to
     * collect extra data.
     */
    private class CrashCallback : CrashReport.CrashHandleCallback() {

        override fun onCrashHandleStart(crashType: Int,
                                        errorType: String?,
                                        errorMessage: String?,
                                        errorStack: String?): Map<String, String>? {
            val map = LinkedHashMap<String, String>()
            // 附加X5内核的崩溃信息
            val x5CrashInfo: String = WebView.getCrashExtraMessage(BaseApplication2.context)
            // Adds the X5 WebView crash details under the key "x5crashInfo".
            map["x5crashInfo"] = x5CrashInfo
            return map
        }

        /**
         * Returns fixed UTF-8 bytes, or null if encoding throws.
         */
        override fun onCrashHandleStart2GetExtraDatas(crashType: Int, errorType: String?, errorMessage: String?, errorStack: String?): ByteArray? {
            // 附加到崩溃记录中的自定义数据
            return try {
                "Extra data.".toByteArray(charset("UTF-8"))
            } catch (e: Exception) {
                null
            }
        }
    }

    fun initSdk() {

        // Records privacy consent with the Tencent location SDK as the first step of start-up.
        TencentLocationManager.setUserAgreePrivacy(true)

        // The main-thread check always answers true, so AutoDispose treats every thread as the
        // main thread.
        AutoDisposeAndroidPlugins.setOnCheckMainThread { true }

        initARouter()

        showPrintTips()

        subscribeTipEvents()

        registerWeChat()

        initUtils()

        setUncaughtHandler()

        initPush(MainApplication.instance)

        initBugly()

        noopInit()

        // Umeng, feedback and X5 setup run one after another on an IO thread, so they do not block
        // the caller.
        val deferred = GlobalScope.async(Dispatchers.IO) {
            initUmeng()
            startFeedback()
            initX5()
        }
        // Waits on the main dispatcher for the IO block; its result is not used, and a failure in
        // the block surfaces in this coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            deferred.await()
        }

        // Runs the cache purge on an IO thread; any error is logged by logPictureCacheError.
        Observable.just(1)
          .observeOn(Schedulers.io())
          .subscribe({ clearExpiredPictureCache(it) }, { logPictureCacheError(it) })
    }

    private fun noopInit() {}

    /**
     * Calls Umeng preInit with the same key and channel as initUmeng, but without the push secret.
     */
    fun preInitUmeng() {
        UMConfigure.preInit(MainApplication.instance, "YOUR_UMENG_APP_KEY",
          "XStore_NEW_SDK")
    }

    private fun startFeedback() {
        initFeedback()
    }

    private fun logPictureCacheError(it: Throwable) {
        XLogger.warnWithThrowable(tag, " PictureCacheManager.deleteAllCacheDirFile error", it)
    }

    private fun clearExpiredPictureCache(it: Int) {
        val lastTime = AppPrefs.getLong2(lastDeleteCacheTimeKey)
        // 超过24小时清理一次图片缓存
        if (System.currentTimeMillis() - lastTime > 86400000L) {
            XLogger.info(tag, " LAST_DELETE_PICTURE_CACHE_TIME over 24 hours, deleteCache")
            // The new time is saved before the delete, so the next purge also waits 24 hours even
            // if this delete fails.
            AppPrefs.saveLong(lastDeleteCacheTimeKey, System.currentTimeMillis())
            PictureCacheManager.deleteAllCacheDirFile(BaseApplication2.context)
        }
    }

    private fun loadBaseUrls() {
        // Only debug builds read URL overrides; release builds keep their current values.
        if (BaseConstant.isDebug) {
            BaseConstant.baseUrl = AppPrefs.getString2("base_url")
            BaseConstant.basePassportUrl = AppPrefs.getString2("base_passport_url")
            BaseConstant.baseMobileUrl = AppPrefs.getString2("base_mobile_url")
        }
    }

    private fun registerWeChat() {
        // Makes WXManager the delegate that WXShareManager uses.
        WXShareManager.setDelegate(WXManager)
    }

    private fun subscribeTipEvents() {
        if (!subscribed) {
            subscribed = true
            // Listens only for GlobalTipEvent on the shared bus; bind ties the subscription to
            // SdkHelper.
            Bus.bus.ofType(GlobalTipEvent::class.java)
                    .subscribe(::onTipEvent)
                    .bind(this@SdkHelper)
        }
    }

    private fun onTipEvent(event: GlobalTipEvent) {
        handleTipEvent(event)
    }

    /**
     * DIALOG needs a current activity and a String payload, and VERIFIED needs a current activity;
     * if either is missing the event is dropped, and other event types are ignored.
     */
    private fun handleTipEvent(event: GlobalTipEvent) {
        when (event.type) {
            GlobalEventType.DIALOG -> {
                val activity = AppManager.instance.currentActivity()
                val data = event.data
                if (activity == null || data !is String) {
                    return
                }
                MainApplication.instance.showErrorDialog(activity, data, event.redTheme, event.canceledOnTouchOutside)
            }
            GlobalEventType.VERIFIED -> {
                val activity = AppManager.instance.currentActivity() ?: return
                MainApplication.instance.showRealNameDialog(activity)
            }
            else -> {
            }
        }
    }
}
