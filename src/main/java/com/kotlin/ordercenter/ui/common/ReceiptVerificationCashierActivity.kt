package com.kotlin.ordercenter.ui.common

import com.kotlin.base.ui.activity.BaseActivity

/**
 * 收款核销收银台（路由 /orderCenter/activity/receipt_verification_cashier）；nothing in the app opens it yet.
 */
class ReceiptVerificationCashierActivity : BaseActivity()
