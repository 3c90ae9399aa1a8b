/*
 * Describes a goods item for editing: its units, its SKUs with stock per warehouse and unit, and
 * attribute values. unitPrices keys prices by unit name while stock amounts are keyed by unitId,
 * so renaming a unit leaves its old price key behind but does not touch its stock entries.
 */
package com.kotlin.base.data.protocol.goods.edit

import com.kotlin.base.data.protocol.setting.CustomField
import java.io.Serializable

/** 商品编辑的数据：基本信息、自定义字段、分类、单位（unitPrices 单位名称 -> 售价）与规格，图片的地址，标签 */
data class GoodsEditBean(
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var customNumber: String? = null,
    var customFields: MutableList<CustomField>? = null,
    var categories: MutableList<Map<String, Any?>>? = null,
    var units: MutableList<GoodsUnit>? = null,
    var skus: ArrayList<Sku>? = null,
    var ver: Int? = null,
    var unitPrices: MutableMap<String, String>? = null,
    var images: ArrayList<String>? = null,
    var detailImages: ArrayList<String>? = null,
    var tags: ArrayList<String>? = null
) : Serializable

/** 商品的一个单位 */
data class GoodsUnit(
    var unitId: Long? = null,
    var name: String? = null,
    var conversionNumber: Double? = null
) : Serializable {
    /** The name as the unit editor writes it */
    var unitName: String?
        get() = name
        set(value) { name = value }
}

/** 一个规格（SKU）：inventory 为它各单位的库存，attrs 为它的属性值（单规格商品没有），status 1 上架 0 下架 */
data class Sku(
    var skuId: Long? = null,
    var inventory: SkuInventory? = null,
    var ver: Int? = null,
    var status: Int? = null,
    var attrs: ArrayList<SkuAttr>? = null
) : Serializable

/** 规格的一个属性值，如 颜色：红 */
data class SkuAttr(var attrName: String? = null, var value: String? = null) : Serializable

/** 规格在仓库的库存：每个单位一个数量 */
data class SkuInventory(
    var warehouseId: Int? = null,
    var values: MutableList<SkuInventoryValue>? = null
) : Serializable

/**
 * One unit's quantity as text; a SKU stocked in two units has two of these in one SkuInventory,
 * told apart by unitId.
 */
data class SkuInventoryValue(
    var unitId: Long? = null,
    var amount: String? = null
) : Serializable
