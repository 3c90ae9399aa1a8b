/*
 * Empty multi-state callback: invoking it with any state does nothing.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.MultiState

object GoodsCreateOrEditActivityLoadBusinessDataLambda :
    ((MultiState) -> Unit) {
    override fun invoke(it: MultiState) {
        // 默认回调，不做处理
    }
}
