/*
 * Deferred action that passes the PrintResultInfo captured at construction to the activity's
 * handlePrintResult when invoked.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo

class PrintResultCallback(
    private val activity: OrderDetailActivity,
    private val result: PrintResultInfo
) : () -> Unit {
    override fun invoke() {
        activity.handlePrintResult(result)
    }
}
