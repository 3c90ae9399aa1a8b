/*
 * Wraps the Tencent XG push SDK and the Android NotificationManager in static helpers that hold no
 * state of their own. initPush turns on SDK debug logging in debug builds, sets the Xiaomi, Meizu
 * and OPPO vendor IDs and keys, and then enables vendor push. It then makes sure the common,
 * register and order channels exist and removes two older channel ids. initPush should therefore
 * run before the app posts notifications on those channels. The other helpers forward token,
 * registration, badge and channel calls, and registration results reach callers only through
 * success lambdas.
 */
package com.zenvidex.xstore.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import com.kotlin.base.common.BaseConstant
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.logging.TLogger

/**
 * 腾讯信鸽推送的帮助类
 */
class PushHelper {

    /**
     * Companion-only members let callers write PushHelper.initPush(...) without creating an
     * instance.
     */
    companion object {

        /**
         * 初始化腾讯推送SDK
         *
         * @param applicationContext Application 级别的上下文
         */
        fun initPush(applicationContext: Context) {
            // 调试模式下开启推送 SDK 的调试日志
            if (BaseConstant.BASE_DEBUG_LOG_SHOW) {
                // Debug logging is switched on only when the shared BASE_DEBUG_LOG_SHOW flag is
                // set, so release builds leave the SDK default alone.
                XGPushConfig.enableDebug(applicationContext, true)
            }
            // MI 小米
            XGPushConfig.setMiPushAppId(applicationContext, "YOUR_MI_PUSH_APP_ID")
            XGPushConfig.setMiPushAppKey(applicationContext, "YOUR_MI_PUSH_APP_KEY")
            // MEIZU 魅族
            XGPushConfig.setMzPushAppId(applicationContext, "YOUR_MZ_PUSH_APP_ID")
            XGPushConfig.setMzPushAppKey(
                applicationContext, "YOUR_MZ_PUSH_APP_KEY"
            )
            // OPPO
            XGPushConfig.setOppoPushAppId(
                applicationContext, "YOUR_OPPO_PUSH_APP_ID"
            )
            XGPushConfig.setOppoPushAppKey(
                applicationContext, "YOUR_OPPO_PUSH_APP_KEY"
            )
            // Called after all vendor IDs and keys above are set, so those values are already in
            // place when vendor push is enabled.
            XGPushConfig.enableOtherPush(applicationContext, true)

            // Each channel is created only when hasNotificationChannel reports it missing. Below
            // API 26 that check returns false, so the SDK call is still made and the SDK handles
            // the old platform.
            if (hasNotificationChannel(applicationContext, "channel_id_common").not()) {
                XGPushManager.createNotificationChannel(
                    applicationContext, "channel_id_common",
                    "货销宝通用消息", true, true, false, null
                )
            }
            if (hasNotificationChannel(applicationContext, "channel_id_register").not()) {
                XGPushManager.createNotificationChannel(
                    applicationContext, "channel_id_register",
                    "货销宝客户注册消息", true, true, false, null
                )
            }
            if (hasNotificationChannel(applicationContext, "channel_id_order").not()) {
                XGPushManager.createNotificationChannel(
                    applicationContext, "channel_id_order",
                    "货销宝订单消息", true, true, false, null
                )
            }
            //移除之前无关通道信息
            deleteNotificationChannel(applicationContext, "channel_id_xstore_msg")
            // Both deletions do nothing when the channel is absent or the device is below API 26,
            // so they can run on every start.
            deleteNotificationChannel(applicationContext, "default_msg")
        }

        /**
         * 获取token
         */
        fun getToken2(application: Context): String {
            // Reads the token straight from XGPushConfig without contacting the server.
            // registerPush is the route that delivers a token through a callback.
            return XGPushConfig.getToken(application)
        }

        /**
         * 向腾讯信鸽服务器注册此设备，成功时把设备token交给回调
         */
        fun registerPush(application: Context, method: (Any) -> Unit) {
            // The SDK result is passed to the lambda untyped as Any, so callers must cast it
            // themselves.
            XGPushManager.registerPush(application, object : XGIOperateCallback {
                override fun onSuccess(data: Any, flag: Int) {
                    method(data)
                }

                // A failed registration never invokes the lambda, so a caller waiting on it
                // receives no signal.
                override fun onFail(data: Any, errCode: Int, msg: String) {
                }
            })
        }

        /**
         * 向腾讯信鸽服务器反注册此设备
         */
        fun unregisterPush(application: Context, method: () -> Unit) {
            XGPushManager.unregisterPush(application, object : XGIOperateCallback {
                // The lambda takes no arguments, so the callback data and flag are dropped on
                // success.
                override fun onSuccess(data: Any, flag: Int) {
                    method()
                }

                // As with registration, a failed unregister leaves the caller's lambda uncalled.
                override fun onFail(data: Any, errCode: Int, msg: String) {
                }
            })
        }

        /**
         * 设置消息角标计数
         */
        fun setBadge(context: Context, num: Int) {
            // Forwards the count as given, with no range check here.
            XGPushConfig.setBadgeNum(context, num)
        }

        /**
         * 重置或清空消息角标计数
         */
        fun resetBadge(context: Context) {
            XGPushConfig.resetBadgeNum(context)
        }

        /**
         * 判断渠道是否已经存在
         */
        fun hasNotificationChannel(context: Context, channelId: String): Boolean {
            // Notification channels only exist from Android O (API 26), so older devices always
            // report the channel as absent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The loop scans the list linearly and uses return true as a non-local return out of
            // the inline forEach at the first matching id. A null list falls through to false.
            notificationManager.notificationChannels?.let { list ->
                list.forEach {
                    if (it.id == channelId) {
                        return true
                    }
                }
            }
            return false
        }


        /**
         * 创建渠道
         */
        fun createNotificationChannel2(
            context: Context, channelId: String, channelName: String?,
            vibration: Boolean, enableLights: Boolean, setSound: Boolean, soundUri: Uri?
        ) {
            // Below API 26 the function logs through the SDK logger and returns without creating
            // anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                TLogger.ii("XGPushManager", "CreateNotificationChannel SDK < 26")
                return
            }
            // Importance is fixed at IMPORTANCE_HIGH whatever the caller passes.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.enableVibration(vibration)
            notificationChannel.enableLights(enableLights)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android, creating a channel whose id already exists does not duplicate it; only
            // some fields such as the name get updated.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        /**
         * 删除渠道
         */
        fun deleteNotificationChannel(context: Context, channelId: String) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            val channels = notificationManager.notificationChannels
            // firstOrNull finds the channel by id, so deletion is attempted only when the channel
            // actually exists.
            val notificationChannel = channels.firstOrNull { it.id == channelId }
            if (notificationChannel != null) {
                notificationChannel.id
                notificationManager.deleteNotificationChannel(channelId)
            }
        }

    }

}
