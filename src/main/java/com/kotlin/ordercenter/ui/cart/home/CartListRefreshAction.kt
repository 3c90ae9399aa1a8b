/*
 * Pull-to-refresh callback. It clears cached authorization and then reloads the auth elements for
 * the sale cart page.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.manager.AuthManager

internal class CartListRefreshAction(private val fragment: CartListFragment) : () -> Unit {
    override fun invoke() {
        AuthManager.clearAuthorization()
        // If mPresenter is null, the request is skipped but isRefreshing is still reset.
        val presenter = fragment.mPresenter
        presenter?.requestAuthElements("web/ucenter-srv/v0/auth/elements", AuthorizationPages.SaleCartPage.pageName, isRefresh = true)
        fragment.isRefreshing = false
    }
}
