/*
 * Builds the SKU list for the given attributes without matching it against the original goods
 * SKUs.
 */
package com.kotlin.goodscenter.ui.create.fragment

import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import skuutil.SkuMapper

internal fun multiSpecSkusDeferred(attrBeanInfo: AttrBeanInfo): ArrayList<Sku>? {
  return SkuMapper.buildSkuList(attrBeanInfo)
}
