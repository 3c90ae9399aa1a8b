/*
 * Order cancel screen. BaseOrderMvpActivity injects it through the order center component, and
 * initPage only sets the title on the shared title layout.
 */
package com.kotlin.purchaseorder.ui.order.cashier

import android.os.Bundle
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 采购单取消（由采购单组件注入 OrderPresenter）
 */
class CartOrderCancelActivity : BaseOrderMvpActivity() {

    override fun inject(component: OrderCenterComponent?) {
        // Injection is skipped when component is null.
        component?.injectCartOrderCancelActivity(this)
    }

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initPage(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "取消订单"
    }
}
