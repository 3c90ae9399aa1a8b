/*
 * Receives TPNS push callbacks and, when a notification is shown, chooses a voice prompt from the
 * notification text. A new mall order or a new customer registration plays a bundled raw sound,
 * and a payment notice speaks the amount through PlayerManager.playFile. Each branch first checks
 * its own SoundSettings switch. All other callbacks do nothing with their results.
 */
package com.zenvidex.xstore.push

import android.content.Context
import com.kotlin.base.utils.SoundSettings
import com.kotlin.business.ability.play.PlayerManager
import com.zenvidex.xstore.R
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

/**
 * 腾讯信鸽（使用TPNS服务）接到消息，根据APP内的通知开关进行选择性播报
 */
class TencentPushReceiver : XGPushBaseReceiver() {

    companion object {
        const val TAG = "TencentPushReceiver"
    }

    override fun onNotificationShowedResult(context: Context?, result: XGPushShowedResult?) {
        // A null or empty content falls back to the method name. That text contains none of the
        // keywords below, so nothing plays.
        val msg = result?.content?.let {
            if (it.isEmpty()) {
                "onNotificationShowedResult"
            } else {
                it
            }
        } ?: "onNotificationShowedResult"
        // Without a Context nothing can be played, so the method returns after computing msg.
        context ?: return
        // The try block ensures a parsing or playback exception stays inside the receiver.
        try {
            // The first matching keyword wins, so a text containing both "商城订单" and "收款金额" plays
            // only the order sound.
            when {
                msg.contains("商城订单") -> {//有新商城订单
                    // The true == comparison treats a null switch value as off.
                    if (true == SoundSettings.isOrderSoundEnabled()) {
                        PlayerManager.getInstance().playResource(context, R.raw.new_order_new)
                    }
                }
                msg.contains("收款金额") -> {//收款
                    if (true == SoundSettings.isPaymentSoundEnabled()) {
                        // 金额位于最后一个“与元”之间
                        val money = msg.substring(
                            msg.lastIndexOf("“") + 1,
                            msg.lastIndexOf("元”")
                        )
                        // For example, a text ending in “12.50元” yields "12.50", which is passed
                        // to playFile unchanged. If "元”" is missing, the end index is -1 and
                        // substring throws, and the catch below absorbs it.
                        PlayerManager.getInstance().playFile(context, money)
                    }
                }
                msg.contains("新客户注册") -> {//有新客户注册
                    if (true == SoundSettings.isRegisterSoundEnabled()) {
                        // Same gating as the order branch, but with the register sound switch.
                        PlayerManager.getInstance().playResource(context, R.raw.new_register)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onRegisterResult(context: Context?, errorCode: Int, result: XGPushRegisterResult?) {
    }

    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
    }

    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        result?.content
    }

    override fun onUnregisterResult(context: Context?, errorCode: Int) {
    }

    override fun onSetTagResult(context: Context?, errorCode: Int, tagName: String?) {
    }

    override fun onDeleteTagResult(context: Context?, errorCode: Int, tagName: String?) {
    }

    override fun onSetAccountResult(context: Context?, errorCode: Int, operateName: String?) {
    }

    override fun onSetAttributeResult(context: Context?, errorCode: Int, operateName: String?) {
    }

    override fun onQueryTagsResult(context: Context?, errorCode: Int, data: String?, operateName: String?) {
    }

    override fun onDeleteAccountResult(context: Context?, errorCode: Int, operateName: String?) {
    }

    override fun onDeleteAttributeResult(context: Context?, errorCode: Int, operateName: String?) {
    }

}
