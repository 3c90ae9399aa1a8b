package com.kotlin.ordercenter.ui.order.cashier

import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity

/**
 * 订单收银台（订单中心组件注入 OrderPresenter）；nothing in the app opens it yet.
 */
class OrderCashierActivity : BaseOrderMvpActivity() {
    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }
}
