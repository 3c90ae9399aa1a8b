/*
 * Error callback that dismisses the activity's progress display when invoked.
 */
package com.kotlin.goodscenter.ui.create.activity

class ImportJdGoodsPicturesErrorAction(
    private val activity: GoodsCreateOrEditActivity
) : () -> Unit {
    override fun invoke() {
        activity.dismissProgress()
    }
}
