/*
 * No-op state callback for places that need a listener but no reaction.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.MultiState

object GoodsCreateOrEditActivityLoadAsyncDataLambda :
    ((MultiState) -> Unit) {
    override fun invoke(it: MultiState) {
        // 默认回调，不做处理
    }
}
