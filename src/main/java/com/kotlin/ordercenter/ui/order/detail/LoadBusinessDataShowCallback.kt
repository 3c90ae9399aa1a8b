package com.kotlin.ordercenter.ui.order.detail

import com.zy.multistatepage.MultiState

/**
 * Takes the MultiState value and does nothing with it.
 */
object LoadBusinessDataShowCallback : (MultiState) -> Unit {
    override fun invoke(it: MultiState) {
        //no op
    }
}
