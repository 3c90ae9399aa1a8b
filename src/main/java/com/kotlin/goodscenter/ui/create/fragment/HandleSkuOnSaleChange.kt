/*
 * Applies an on-sale change event to every SKU list held in the fragment's goods data. The
 * original, edited and selected-attribute Sku lists are updated together. The detail list holds
 * SkuBean rather than Sku, so a separate updater handles it.
 */
package com.kotlin.goodscenter.ui.create.fragment

import com.kotlin.base.data.protocol.goods.detail.SkuBean
import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.goodscenter.data.protocol.event.GoodsSkuOnSaleChangeEvent

internal fun GoodsBaseMesageFragment.handleSkuOnSaleChange(it: GoodsSkuOnSaleChangeEvent) {
  // Any of these lists is null when goodsAddBean or its containing bean is null; the lists are
  // passed on as they are.
  val originGoodsSkuList: ArrayList<Sku>? = goodsAddBean()?.originGoodsBean?.skus
  val goodsEditSkuList: ArrayList<Sku>? = goodsAddBean()?.goodsEditBean?.skus
  val goodsEditAttrSkuList: ArrayList<Sku>? = goodsAddBean()?.goodsAttrBean?.selectSkuList

  updateSkuOnSaleState(it, originGoodsSkuList, goodsEditSkuList, goodsEditAttrSkuList)

  val goodsDetailSkuList: ArrayList<SkuBean>? = goodsAddBean()?.goodsDetailBean?.skus
  updateDetailSkuOnSaleState(it, goodsDetailSkuList)
}
