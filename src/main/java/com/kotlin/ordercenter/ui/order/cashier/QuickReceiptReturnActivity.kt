package com.kotlin.ordercenter.ui.order.cashier

import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity

/**
 * 快速收款退货（路由 /orderCenter/activity/receipt_return）；nothing in the app opens it yet.
 */
class QuickReceiptReturnActivity : BaseOrderMvpActivity() {
    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }

    companion object {
        /** 退货单是否选了蓝牙打印；别的单据蓝牙打印时清掉 */
        @JvmStatic
        var bluePrintSelect = false

        @JvmStatic
        fun resetBluePrintSelect() {
            bluePrintSelect = false
        }
    }
}
