/*
 * Receives the delete result. Success notifies the fragment and then reloads the cart. An error is
 * only logged, so nothing is reloaded.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.utils.ErrorLogger

internal class CartListDeleteObserver(private val fragment: CartListFragment) : ApiObserver<Any>() {
    override fun onNext(o: Any) {
        fragment.onDeleteSuccess()
        fragment.reloadCartList()
    }

    override fun onError(e: Throwable?) {
        ErrorLogger.log(e)
    }
}
