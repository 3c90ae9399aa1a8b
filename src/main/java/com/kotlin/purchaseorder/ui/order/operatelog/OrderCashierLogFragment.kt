/*
 * Shows only the title "收银记录" in the shared screen-title layout; it is injected through the given
 * OrderCenterComponent, and a null component means the safe call injects nothing.
 */
package com.kotlin.purchaseorder.ui.order.operatelog

import android.view.View
import android.widget.TextView
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpFragment

/**
 * 采购单收银记录（由采购单组件注入 OrderPresenter）
 */
class OrderCashierLogFragment : BaseOrderMvpFragment() {

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.injectOrderCashierLogFragment(this)
    }

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tvScreenTitle).text = "收银记录"
    }
}
