/*
 * Rebuilds the unit list and price list on the referenced spinner item from the goods-edit data; a
 * null ref element leaves everything unchanged.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.ordercenter.data.protocol.item.SpinnerSelectEditItemBean

import kotlin.jvm.internal.Ref

internal fun updatePriceListViews(responseBean: Ref.ObjectRef<SpinnerSelectEditItemBean>, fragment: AddCartFragment, goodsEditBean: GoodsEditBean) {
    responseBean.element?.let {
        it.unitList = fragment.buildUnitList(goodsEditBean)
    }
    responseBean.element?.let {
        // The price list also depends on the fragment's current price option.
        it.priceList = fragment.buildPriceList(goodsEditBean, fragment.getPriceOption())
    }
}
