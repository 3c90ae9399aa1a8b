/*
 * Receipt verification screen on BaseOrderMvpActivity. The base class passes it the order center
 * component through inject, then calls initPage, which here only sets the title of the shared
 * title layout.
 */
package com.kotlin.purchaseorder.ui.common

import android.os.Bundle
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 采购收款核销（路由 /purchase/orderCenter/activity/receipt_verification_cashier，由采购单组件注入 OrderPresenter）
 */
class ReceiptVerificationCashierActivity : BaseOrderMvpActivity() {

    override fun inject(component: OrderCenterComponent?) {
        // Nothing is injected when component is null.
        component?.injectReceiptVerificationCashierActivity(this)
    }

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initPage(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "收款核销"
    }
}
