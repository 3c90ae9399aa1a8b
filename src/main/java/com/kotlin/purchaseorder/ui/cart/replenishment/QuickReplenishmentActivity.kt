/*
 * Quick replenishment screen. It injects itself through the order center component when one is
 * given, reuses the title-only layout and sets only the title text in initView.
 */
package com.kotlin.purchaseorder.ui.cart.replenishment

import android.os.Bundle
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.cart.base.BaseCartMvpActivity
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 快速补货（由采购单组件注入 CartPresenter）
 */
class QuickReplenishmentActivity : BaseCartMvpActivity() {

    override fun injectComponent(component: OrderCenterComponent?) {
        // Injection is skipped when component is null.
        component?.injectQuickReplenishmentActivity(this)
    }

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initView(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "快速补货"
    }
}
