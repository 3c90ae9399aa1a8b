/*
 * Purchase return receipt screen. BaseOrderMvpActivity injects it through the order center
 * component, and initPage sets only the title on the shared title layout.
 */
package com.kotlin.purchaseorder.ui.order.cashier

import android.os.Bundle
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 采购退货收款（路由 /purchase/orderCenter/activity/receipt_return，由采购单组件注入 OrderPresenter）
 */
class QuickReceiptReturnActivity : BaseOrderMvpActivity() {

    override fun inject(component: OrderCenterComponent?) {
        // Injection is skipped when component is null.
        component?.injectQuickReceiptReturnActivity(this)
    }

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initPage(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "退货收款"
    }
}
