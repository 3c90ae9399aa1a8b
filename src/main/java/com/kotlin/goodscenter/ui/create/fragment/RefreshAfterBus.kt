/*
 * Refreshes the unit input only while it is visible. It then refills the SKU list from the
 * selected-attribute SKUs when the goods has multiple specs and needFillSkuList is true.
 */
package com.kotlin.goodscenter.ui.create.fragment

import android.view.View
import com.kotlin.base.data.protocol.goods.edit.Sku

suspend fun GoodsBaseMesageFragment.refreshAfterBus() {
  if (mUnitInputItemView.visibility == View.VISIBLE) {
    mUnitInputItemView.refreshView()
  }
  //用已选规格的SKU列表重新填充
  if (hasMultiSpec() && needFillSkuList()) {
    val attrSkuList: ArrayList<Sku>? = goodsAddBean()?.goodsAttrBean?.selectSkuList
    fillSelectSkuList(attrSkuList)
  }
}
