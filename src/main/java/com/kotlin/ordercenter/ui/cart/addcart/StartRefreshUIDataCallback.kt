/*
 * Handles loaded goods-edit data by storing it on the fragment, setting page authorization from
 * the parsed add-cart route, and requesting the auth-elements endpoint. It then launches a
 * coroutine on the fragment that builds the price list from the goods detail.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.business.utils.RouteUtils

import kotlinx.coroutines.launch

class StartRefreshUIDataCallback(private val fragment: AddCartFragment) : (GoodsEditBean) -> Unit {
    override fun invoke(goodsEditBean: GoodsEditBean) {
        sendRequestForPermissions(goodsEditBean)
    }

    private fun sendRequestForPermissions(goodsEditBean: GoodsEditBean) {
        fragment.updateGoodsEditBean(goodsEditBean)
        fragment.setPageAuthorization(RouteUtils.parseRoute(AuthorizationPages.addCartDetailPage.pageName))
        fragment.requestData("web/ucenter-srv/v0/auth/elements")
        fragment.launch {
            val skuInfo = fragment.getGoodsDetailBean()
            fragment.initPriceListView(skuInfo?.goodsEditBean)
            // Any in-cart data is fed through the normal success handler under the GoodsInCart
            // URL.
            fragment.getGoodsDetailBean()?.goodsInCart?.let {
                fragment.onRequestSuccess("web/order-srv/v1/Common/GoodsInCart", it)
            }
        }
    }
}
