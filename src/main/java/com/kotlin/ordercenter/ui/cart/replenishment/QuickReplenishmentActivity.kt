/*
 * An activity whose only code injects its CartPresenter through the order-center component built
 * from mActivityComponent.
 */
package com.kotlin.ordercenter.ui.cart.replenishment

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter

/**
 * 快速补货（订单中心组件注入 CartPresenter）；nothing in the app opens it yet.
 */
class QuickReplenishmentActivity : BaseMvpActivity<CartPresenter>() {
    override fun injectComponent() = orderCenterComponent(mActivityComponent).inject(this)
}
