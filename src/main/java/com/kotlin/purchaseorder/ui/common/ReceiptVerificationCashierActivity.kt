package com.kotlin.purchaseorder.ui.common

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.purchaseorder.R
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 采购收款核销（路由 /purchase/orderCenter/activity/receipt_verification_cashier）
 */
class ReceiptVerificationCashierActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initView(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "收款核销"
    }
}
