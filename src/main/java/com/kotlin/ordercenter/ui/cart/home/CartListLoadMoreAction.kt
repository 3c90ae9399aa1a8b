/*
 * Load-more callback that requests cart info again after the fragment's client check.
 */
package com.kotlin.ordercenter.ui.cart.home

internal class CartListLoadMoreAction(private val fragment: CartListFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkClientThen(CartListRefreshInfoAction(fragment))
    }
}
