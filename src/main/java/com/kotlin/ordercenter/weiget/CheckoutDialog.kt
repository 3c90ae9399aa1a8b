/*
 * Shows a BaseDialog titled 确认结算 with the given content and a 去结算 button, sending its first
 * callback to onCheckoutConfirm and its second to onCheckoutCancel, each given this dialog.
 */
package com.kotlin.ordercenter.weiget

import android.app.Activity
import com.kotlin.base.widgets.BaseDialog

/**
 * 结算确认：购物车的种类数与合计，确定去结算或取消
 */
class CheckoutDialog(activity: Activity, content: String, listener: CheckoutListener) : BaseDialog(activity) {

    interface CheckoutListener {
        fun onCheckoutCancel(dailog: CheckoutDialog)
        fun onCheckoutConfirm(dailog: CheckoutDialog)
    }

    init {
        setupMessage("确认结算", content, "去结算", null, false, false,
            { listener.onCheckoutConfirm(this) }, { listener.onCheckoutCancel(this) })
    }
}
