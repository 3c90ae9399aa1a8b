package com.kotlin.ordercenter.ui.order.operatelog

import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity

/**
 * 订单操作记录（订单中心组件注入 OrderPresenter）；nothing in the app opens it yet.
 */
class OrderOperateLogActivity : BaseOrderMvpActivity() {
    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }
}
