/*
 * Serializable models for goods attributes and multi-spec selections. optionCombinations builds
 * the cartesian product of the selected options, so attributes with options A, B and S, M, L give
 * six lists in the order A-S, A-M, A-L, B-S, B-M, B-L. An attribute with no options empties the
 * whole result, a null option name becomes an empty string, and no options at all give an empty
 * list.
 */
package com.kotlin.goodscenter.data.protocol

import com.kotlin.base.data.protocol.goods.edit.Sku
import java.io.Serializable

/** 商品属性（如颜色、尺码）与它的选项 */
data class GoodsAttr(
    var attrId: Long? = null,
    var attrName: String? = null,
    var options: ArrayList<GoodsAttrOption>? = null
) : Serializable

/**
 * One selectable value of a GoodsAttr.
 */
data class GoodsAttrOption(
    var optionId: Long? = null,
    var optionName: String? = null
) : Serializable

/**
 * 商品的多规格：已选的属性（每个只带已选的选项，按选择的顺序），和由它们组合出的 SKU（selectSkuList，
 * 与选项组合一一对应，按 attrs 的顺序依次展开；status 1 在售、0 停售）
 */
data class AttrBeanInfo(
    var attrs: ArrayList<GoodsAttr>? = null,
    var selectSkuList: ArrayList<Sku>? = null
) : Serializable {

    /** 选项的组合，每个是各属性一个选项名 */
    fun optionCombinations(): List<List<String>> = attrs.orEmpty().fold(listOf(listOf<String>())) { list, attr ->
        list.flatMap { prefix -> attr.options.orEmpty().map { prefix + it.optionName.orEmpty() } }
    }.takeIf { attrs.orEmpty().any { !it.options.isNullOrEmpty() } }.orEmpty()
}
