/*
 * Application entry point that sets up process-wide state once at startup and offers shared
 * helpers to activities. onCreate first applies debug-only server URL overrides from AppPrefs,
 * then publishes the companion instance. After that it seeds step-library preferences in the main
 * process only, registers lifecycle callbacks, and starts third-party SDKs and voice utilities.
 * The other methods are called on demand: notification channel creation, display logging, and two
 * dialog helpers. The showErrorDialog helper keeps the last dialog it built in the shared dialog
 * field so a later call can find it.
 */
package com.zenvidex.xstore.common

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.multidex.MultiDex
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.AppSettings
import com.kotlin.base.utils.AppUtils
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.utils.VersionCodes
import com.kotlin.base.widgets.CommonDialog
import com.kotlin.base.widgets.CommonRedStyleTipDialog
import com.kotlin.business.data.verified.VerifiedStatusType
import com.kotlin.business.utils.VoiceUtils
import com.kotlin.usercenter.ui.verified.VerifiedOcrActivity
import com.kotlin.usercenter.ui.verified.VerifiedResultActivity
import com.tencent.map.geolocation.TencentGeofence
import com.tencent.mapsdk.raster.model.Marker
import org.jetbrains.anko.startActivity

open class MainApplication : BaseApplication() {

    val markers = ArrayList<Marker>()
    /**
     * Backing list for lastGeofence, which reads only its final element.
     */
    val geofences = ArrayList<TencentGeofence>()
    val strings = ArrayList<String>()
    /**
     * Holds the most recent dialog built by showErrorDialog, which reads it to decide whether a
     * red dialog with the same text must be closed first.
     */
    var dialog: Dialog? = null

    // 获取最后一个地理围栏
    val lastGeofence
        get() = if (geofences.isEmpty()) null else geofences[geofences.size - 1]

    /**
     * Order matters: URL overrides run before instance is set, so no code reached from
     * loadBaseUrls can read instance yet.
     */
    override fun onCreate() {
        super.onCreate()
        val isDebug = BaseConstant.isDebug
        if (isDebug) {
            loadBaseUrls()
        }
        // Until this runs, reading the companion instance throws
        // UninitializedPropertyAccessException.
        instance = this

        // Same override keys loadBaseUrls reads; an empty stored string leaves the BaseConstant
        // default untouched.
        if (isDebug) {
            val prefs = AppPrefs
            // 获取内部服务器的url用的
            val baseUrl = prefs.getString2("base_url")
            if (baseUrl.isNotEmpty()) {
                BaseConstant.baseUrl = baseUrl
            }
            val basePassportUrl = prefs.getString2("base_passport_url")
            if (basePassportUrl.isNotEmpty()) {
                BaseConstant.basePassportUrl = basePassportUrl
            }
            val baseMobileUrl = prefs.getString2("base_mobile_url")
            if (baseMobileUrl.isNotEmpty()) {
                BaseConstant.baseMobileUrl = baseMobileUrl
            }
        }

        // 只需处理主进程
        if (AppUtils.isMainProcess(this)) {
            initStepLibraries()
        }

        // 建立LifeCycle相关
        registerLifecycleCallbacks()

        // The preInitUmeng call runs on every start, but initSdk below runs only when the stored
        // phone_right_version equals VersionCodes.RIGHT_VERSION.
        val sdkHelper = SdkHelper
        sdkHelper.preInitUmeng()

        VoiceUtils.init(this)
        val phoneRightVersion = AppPrefs.getInt2("phone_right_version", false)
        if (phoneRightVersion == VersionCodes.RIGHT_VERSION) {
            sdkHelper.initSdk()
        }

        if (isDebug) {
            logDisplayInfo()
        }
    }

    /**
     * If has_introduction was never set, both step-library flags are written as true through the
     * three-argument saveBoolean. Otherwise, when contains2 with false reports no
     * orderOutStepLibrary, values are first settled in the default store and then copied over. In
     * that store, a present out flag is copied into a missing in flag, and a missing out flag sets
     * both to false. In every other case nothing is written.
     */
    private fun initStepLibraries() {
        val prefs = AppPrefs
        if (!prefs.getBoolean("has_introduction", false)) {
            prefs.saveBoolean("orderOutStepLibrary", true, false)
            prefs.saveBoolean("orderInStepLibrary", true, false)
        } else if (!prefs.contains2("orderOutStepLibrary", false)) {
            if (prefs.contains2("orderOutStepLibrary")) {
                if (!prefs.contains2("orderInStepLibrary")) {
                    prefs.saveBoolean("orderInStepLibrary", prefs.getBoolean("orderOutStepLibrary", true))
                }
            } else {
                prefs.saveBoolean("orderOutStepLibrary", false)
                prefs.saveBoolean("orderInStepLibrary", false)
            }
            // Reads back whatever the branch above settled so both flags can be written through
            // the three-argument saveBoolean.
            val hasOrderOutStepLibrary = prefs.getBoolean2("orderOutStepLibrary")
            val hasOrderInStepLibrary = prefs.getBoolean2("orderInStepLibrary")
            prefs.saveBoolean("orderOutStepLibrary", hasOrderOutStepLibrary, false)
            prefs.saveBoolean("orderInStepLibrary", hasOrderInStepLibrary, false)
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this unregister never
     * runs on a real device.
     */
    override fun onTerminate() {
        Bus.unregister(this)
        super.onTerminate()
    }

    /**
     * Each of the three keys is applied independently; for example, a stored base_url with empty
     * passport and mobile values changes only BaseConstant.baseUrl.
     */
    fun loadBaseUrls() {
        val prefs = AppPrefs
        // 获取内部服务器的url用的
        val baseUrl = prefs.getString2("base_url")
        if (baseUrl.isNotEmpty()) {
            BaseConstant.baseUrl = baseUrl
        }
        val basePassportUrl = prefs.getString2("base_passport_url")
        if (basePassportUrl.isNotEmpty()) {
            BaseConstant.basePassportUrl = basePassportUrl
        }
        val baseMobileUrl = prefs.getString2("base_mobile_url")
        if (baseMobileUrl.isNotEmpty()) {
            BaseConstant.baseMobileUrl = baseMobileUrl
        }
    }

    fun getAppContext(): Context {
        return applicationContext
    }

    /**
     * MultiDex.install has to happen here, before onCreate, so classes in secondary dex files can
     * load on pre-Lollipop devices.
     */
    @TargetApi(14)
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Does nothing below API 26, where channels do not exist. Both channels share one
     * notification-usage audio setup.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = this
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            createOrderChannel(notificationManager, audioAttributes)
            createMsgChannel(notificationManager, audioAttributes)
        }
    }

    @RequiresApi(26)
    private fun createOrderChannel(
        notificationManager: NotificationManager,
        audioAttributes: AudioAttributes
    ) {
        // The sound is a raw resource addressed by numeric id under this package; the message
        // channel uses a different id.
        val soundUri = Uri.parse("android.resource://" + BaseApplication.context.packageName + "/2131755009")
        val orderChannelId = "channel_id_xstore_order"
        val orderChannelName = "货销宝"
        val channel = NotificationChannel(
            orderChannelId,
            orderChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        // Once a channel exists, Android ignores later changes to its sound, lights and vibration,
        // so edits here reach only fresh installs or deleted channels.
        channel.setSound(soundUri, audioAttributes)
        channel.description = "${orderChannelName}订单消息"
        //设置指示灯是否启用
        channel.enableLights(true)
        //设置指示灯颜色
        channel.lightColor = Color.RED
        //设置震动是否启用
        channel.enableVibration(true)
        //设置震动模式
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        notificationManager.createNotificationChannel(channel)
    }

    @RequiresApi(26)
    private fun createMsgChannel(
        notificationManager: NotificationManager,
        audioAttributes: AudioAttributes
    ) {
        val soundUri = Uri.parse("android.resource://" + BaseApplication.context.packageName + "/2131755008")
        val msgChannelId = "channel_id_xstore_msg"
        val msgChannelName = "货销宝"
        // Same visible name as the order channel; users tell them apart by the description set
        // below.
        val channel = NotificationChannel(
            msgChannelId,
            msgChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.setSound(soundUri, audioAttributes)
        channel.description = "${msgChannelName}消息"
        //设置指示灯是否启用
        channel.enableLights(true)
        //设置指示灯颜色
        channel.lightColor = Color.RED
        //设置震动是否启用
        channel.enableVibration(true)
        //设置震动模式
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        notificationManager.createNotificationChannel(channel)
    }


    /**
     * Dp values are pixels divided by density and truncated, for example 1080 px at density 3.0
     * gives 360 dp.
     */
    open fun logDisplayInfo() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // 0.75 / 1.0 / 1.5
        val density = metrics.density
        // 120 / 160 / 240
        val densityDpi = metrics.densityDpi
        val widthDp = (widthPixels / density).toInt()
        val heightDp = (heightPixels / density).toInt()
        ToastUtils.logInfo(
            "cpu架构==" + AppSettings.cpuArchitecture()
                    + " 屏幕宽度（像素）：" + widthPixels
                    + "屏幕高度（像素）：" + heightPixels
                    + " 屏幕密度（0.75 / 1.0 / 1.5）：" + density
                    + " 屏幕密度dpi（120 / 160 / 240）：" + densityDpi
                    + " 屏幕宽度（dp）：" + widthDp
                    + " 屏幕高度（dp）：" + heightDp
        )
    }

    /**
     * The cancel callback is the one that navigates. It opens OCR verification when identityAuth
     * maps to VerifiedNone and the result screen for any other status; confirm only closes the
     * dialog.
     */
    fun showRealNameDialog(activity: Activity) {
        CommonDialog.create(
            activity,
            "请先完成实名认证\n然后才可以开通线上商城",
            listener = object : CommonDialog.DialogListener {

                override fun onConfirm(
                    dailog: CommonDialog,
                    text: String?
                ) {
                    dailog.dismiss()
                }

                override fun onCancel(dailog: CommonDialog) {
                    dailog.dismiss()
                    if (VerifiedStatusType.getVerifiedStatusTypeByKey(
                            BaseConstant.identityAuth
                        ) == VerifiedStatusType.VerifiedNone
                    ) {
                        activity.startActivity<VerifiedOcrActivity>()
                    } else {
                        activity.startActivity<VerifiedResultActivity>()
                    }
                }


            },
            leftMsg = "知道了",
            rightMsg = "马上认证"
        ).show()
    }

    /**
     * The red style is chosen when the current order type is sales or redTheme is true; otherwise
     * a plain CommonDialog with style 1 is used.
     */
    fun showErrorDialog(
        activity: Activity,
        title: String,
        redTheme: Boolean,
        canceledOnTouchOutside: Boolean = false
    ) {
        if (BaseConstant.orderType == OrderType.sales.key || redTheme) {
            // 相同内容的红色提示框正在显示时先关闭
            if (dialog != null && dialog!!.isShowing && dialog is CommonRedStyleTipDialog
                && (dialog as CommonRedStyleTipDialog).messageStr == title
            ) {
                dialog?.dismiss()
            }

            dialog = CommonRedStyleTipDialog.create(
                activity,
                title,
                listener = object : CommonRedStyleTipDialog.DialogListener {
                    override fun onConfirm(dailog: CommonRedStyleTipDialog, text: String?) {
                        dailog.dismiss()
                    }

                    override fun onCancel(dailog: CommonRedStyleTipDialog) {
                        dailog.dismiss()
                    }
                },
                isSingleButton = true,
                style = 2,
                cancelText = "",
                confirmText = "我知道了",
                isCanceledOnTouchOutside = canceledOnTouchOutside
            )
        } else {
            dialog = CommonDialog.create(
                activity,
                title,
                listener = object : CommonDialog.DialogListener {

                    override fun onConfirm(
                        dailog: CommonDialog,
                        text: String?
                    ) {
                        dailog.dismiss()
                    }

                    override fun onCancel(dailog: CommonDialog) {
                        dailog.dismiss()
                    }


                },
                style = 1
            )
        }
        // Shows whichever dialog the branch above just stored.
        dialog?.show()

    }

    private fun registerLifecycleCallbacks() {
        // Every callback is empty, so registering this has no effect beyond the registration
        // itself.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /**
         * Set in onCreate after the debug URL overrides, so it is usable from any code that runs
         * after Application.onCreate.
         */
        lateinit var instance: MainApplication

    }



}
