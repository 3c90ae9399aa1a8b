/*
 * Runs after an add-to-cart request finishes: clears the item's in-progress flag, redraws the
 * list, then has the fragment refresh only the added goods.
 */
package com.kotlin.goodscenter.ui.base

import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.utils.OnCallbackListener2

class AddCartCallback (private val bean: GoodsDetailBean?, private val fragment: BaseGoodsListRefreshFragment, private val goodsInCart: GoodsInCartBean) :
        OnCallbackListener2 {
    override fun onCallback() {
        bean?.addCartIng = false
        fragment.getGoodsAdapter()?.notifyDataSetChanged()
        // The bean carries only goodsId, so just that one item is reloaded.
        fragment.refreshGoodsItems(arrayListOf(GoodsDetailBean(goodsId = goodsInCart.goodsId)))
    }
}
