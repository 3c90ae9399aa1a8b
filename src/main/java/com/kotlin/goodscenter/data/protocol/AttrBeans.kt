package com.kotlin.goodscenter.data.protocol

import java.io.Serializable

/** 商品的规格属性（属性选择页的结果）：每个属性与它选中的值，SKU 为各属性值的组合 */
data class AttrBeanInfo(var attrs: ArrayList<AttrBean>? = null) : Serializable

/** 一个属性（如 颜色）与它选中的值（如 红、蓝） */
data class AttrBean(var attrId: Long? = null, var attrName: String? = null, var values: ArrayList<String>? = null) : Serializable
