package com.kotlin.goodscenter.data.protocol

import java.io.Serializable

/**
 * 商品分类：children 为下一级分类，selectChildren 为已选的下级分类（按 id）
 */
data class GoodsCategory(
    var categoryId: Long? = null,
    var categoryName: String? = null,
    var parentId: Long? = null,
    var childrenCount: Long? = null,
    var children: ArrayList<GoodsCategory>? = null,
    var selectChildren: HashMap<Long, GoodsCategory>? = null,
    var select: Boolean? = null
) : Serializable

/**
 * 某一分类下的子分类列表
 */
data class GoodsCategoryListInfo(var children: ArrayList<GoodsCategory>? = null) : Serializable
