/*
 * Runs when an add-to-cart step reports back: it clears the item's pending flag, redraws the list,
 * then refreshes cart data for that goods id.
 */
package com.kotlin.goodscenter.ui.search.fragment

import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.utils.OnCallbackListener2

internal class AddCartCallback(
  private val goodsDetail: GoodsDetailBean?,
  private val fragment: GoodsCategoryListFragment,
  private val goodsInCart: GoodsInCartBean,
) : OnCallbackListener2 {
  override fun onCallback() {
    // A null goodsDetail skips the flag reset, but the list still redraws.
    goodsDetail?.addCartIng = false
    fragment.getListAdapter()?.notifyDataSetChanged()
    fragment.refreshCartGoods(arrayListOf(GoodsDetailBean(goodsId = goodsInCart.goodsId)))
  }
}
