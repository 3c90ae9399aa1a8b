/*
 * Asks the presenter for cart info and passes a new callback that the fragment builds for the
 * response.
 */
package com.kotlin.ordercenter.ui.cart.home

internal class CartListRefreshInfoAction(private val fragment: CartListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mPresenter.requestCartInfo("web/order-srv/v1/Cart/Info", callback = fragment.buildCartCallback())
    }
}
