/*
 * Error callback that hides the activity's loading indicator when invoked.
 */
package com.kotlin.goodscenter.ui.create.activity

class ImportJdGoodsErrorAction(
    private val activity: GoodsCreateOrEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
