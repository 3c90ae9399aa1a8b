package com.kotlin.ordercenter.ui.order.cashier

import com.kotlin.base.ui.activity.BaseActivity

/**
 * 快速收款退货（路由 /orderCenter/activity/receipt_return）；nothing in the app opens it yet.
 */
class QuickReceiptReturnActivity : BaseActivity()
