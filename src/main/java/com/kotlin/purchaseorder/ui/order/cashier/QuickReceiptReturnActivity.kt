package com.kotlin.purchaseorder.ui.order.cashier

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.purchaseorder.R
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 采购退货收款（路由 /purchase/orderCenter/activity/receipt_return）
 */
class QuickReceiptReturnActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initView(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "退货收款"
    }
}
