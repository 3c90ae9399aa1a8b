/*
 * Builds SKUs for the chosen attributes and copies the id, inventory, ver and status from matching
 * SKUs of the original goods. Existing combinations keep their identity, and new combinations
 * carry no id.
 */
package com.kotlin.goodscenter.ui.create.fragment

import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import skuutil.SkuMapper
import skuutil.SkuMatcher

internal fun GoodsBaseMesageFragment.multiSkuListDataDeferred(attrBeanInfo: AttrBeanInfo): ArrayList<Sku>? {
  val attrSkuList: ArrayList<Sku>? = SkuMapper.buildSkuList(attrBeanInfo)
  val originSkuList: ArrayList<Sku>? = goodsAddBean()?.originGoodsBean?.skus
  attrSkuList?.forEach {
    val matchSku: Sku? = SkuMatcher.findSameSku(it, originSkuList)
    // A match that has no skuId is treated the same as no match.
    if (matchSku?.skuId != null) {
      it.skuId = matchSku.skuId
      it.inventory = matchSku.inventory
      it.ver = matchSku.ver
      it.status = matchSku.status
    } else {
      // Cleared so that only SKUs matched to the original goods carry an id.
      it.skuId = null
    }
  }
  // Null when buildSkuList returns null.
  return attrSkuList
}
