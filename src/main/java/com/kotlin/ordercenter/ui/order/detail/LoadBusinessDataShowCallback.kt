package com.kotlin.ordercenter.ui.order.detail

import com.zy.multistatepage.b_2

/**
 * Takes the b_2 value and does nothing with it.
 */
object LoadBusinessDataShowCallback : (b_2) -> Unit {
    override fun invoke(it: b_2) {
        //no op
    }
}
