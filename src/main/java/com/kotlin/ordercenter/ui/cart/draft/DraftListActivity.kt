package com.kotlin.ordercenter.ui.cart.draft

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter

/**
 * 挂单（草稿）列表（订单中心组件注入 CartPresenter）；nothing in the app opens it yet.
 */
class DraftListActivity : BaseMvpActivity<CartPresenter>() {
    override fun injectComponent() = orderCenterComponent(mActivityComponent).inject(this)
}
