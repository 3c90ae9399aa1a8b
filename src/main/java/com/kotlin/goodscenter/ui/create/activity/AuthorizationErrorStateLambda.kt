/*
 * Installs a retry listener on the business state page so that pressing retry makes the activity
 * reload.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.business.widget.BusinessStatePage

/**
 * 鉴权失败监听
 */
internal class AuthorizationErrorStateLambda(private val activity: GoodsCreateOrEditActivity) :
    (BusinessStatePage) -> Unit {
    override fun invoke(state: BusinessStatePage) {
        state.setOnRetryListener {
            activity.reload()
        }
    }
}
