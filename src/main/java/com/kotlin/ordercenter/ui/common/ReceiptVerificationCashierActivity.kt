/*
 * An order page whose only code passes the order-center component to inject; a null component
 * injects nothing.
 */
package com.kotlin.ordercenter.ui.common

import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity

/**
 * 收款核销收银台（路由 /orderCenter/activity/receipt_verification_cashier）；nothing in the app opens it yet.
 */
class ReceiptVerificationCashierActivity : BaseOrderMvpActivity() {
    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }
}
