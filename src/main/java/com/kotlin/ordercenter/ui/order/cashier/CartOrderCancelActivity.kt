package com.kotlin.ordercenter.ui.order.cashier

import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity

/**
 * 购物车订单取消（订单中心组件注入 OrderPresenter）；nothing in the app opens it yet.
 */
class CartOrderCancelActivity : BaseOrderMvpActivity() {
    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }
}
