/*
 * Print-result callback that shows the stored result, which may be null, on the order detail
 * activity.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo

class OnPrintResultShow(
    private val activity: OrderDetailActivity,
    private val result: PrintResultInfo?
) : () -> Unit {
    override fun invoke() {
        activity.showPrintResult(result)
    }
}
