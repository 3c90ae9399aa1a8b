/*
 * Dialog listener that dismisses the dialog, then runs the given block on confirm, or finishes the
 * fragment's host activity on cancel.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import com.kotlin.base.widgets.CommonDialog3

class FinishOrConfirmListener(
    private val block: () -> Unit,
    private val fragment: AddCartFragment,
) : CommonDialog3.DialogListener {

    override fun onConfirm(dailog: CommonDialog3, text: String?) {
        dailog.dismiss()
        block()
    }

    override fun onCancel(dailog: CommonDialog3) {
        dailog.dismiss()
        // Does nothing if the fragment has no activity.
        fragment.activity?.finish()
    }
}
