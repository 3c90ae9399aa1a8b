package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.b_2

/**
 * Stateless singleton; invoking it leaves the given state untouched.
 */
object GoodsCreateOrEditActivityLoadBusinessDataLambda :
    ((b_2) -> Unit) {
    override fun invoke(it: b_2) {
        // 默认回调，不做处理
    }
}
