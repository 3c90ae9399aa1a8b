package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.b_2

/**
 * Stateless singleton, so one shared instance serves every caller.
 */
object GoodsCreateOrEditActivityLoadAsyncDataLambda :
    ((b_2) -> Unit) {
    /**
     * Receives the state and leaves it unchanged.
     */
    override fun invoke(it: b_2) {
        // 默认回调，不做处理
    }
}
