package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.base.ui.activity.BaseActivity

/**
 * The order detail screen that push notifications and the order lists open (extras ORDERID, ORDERTYPE);
 * its content comes with the order centre.
 */
class OrderDetailActivity : BaseActivity() {
    companion object {
        /** The ORDERTYPE of an ordinary sales order. */
        fun getDefaultOrderType() = 1
    }
}
