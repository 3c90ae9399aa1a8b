/*
 * On pull-to-refresh, it marks the fragment as not loaded and fetches the cart page's auth
 * elements again.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.manager.AuthManager
import kotlin.jvm.functions.Function0

class RefreshAction(
    private val fragment: CartListFragment
) : Function0<Unit> {
    override fun invoke() {
        // The loaded flag is reset before the auth request starts.
        fragment.setLoaded(false)
        // The loading indicator is hidden for this request, and AuthManager.refreshAuth runs right
        // after it is issued.
        fragment.mPresenter?.getAuthElements(
            "web/ucenter-srv/v0/auth/elements",
            AuthorizationPages.PurchaseCartPage.pageName,
            isNeedHideLoading = true
        )
        AuthManager.refreshAuth()
    }
}
