/*
 * Rebuilds SKUs from a returned attribute selection, then refreshes the SKU views and the goods
 * info in that order.
 */
package com.kotlin.goodscenter.ui.create.fragment

import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import java.io.Serializable

suspend fun GoodsBaseMesageFragment.onActivityResultAttr(data: Serializable) {
  // Any other payload type makes this cast throw ClassCastException.
  val attrBeanInfo: AttrBeanInfo = data as AttrBeanInfo
  generateMultiSkuList(attrBeanInfo)
  refreshSkuViews()
  refreshGoodsInfo()
}
