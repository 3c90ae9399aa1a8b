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

/**
 * 分类选中或取消（isDelete）的事件，currentlevel 为发出事件的层级
 */
data class GoodsCateGoryTagEvent(var isDelete: Boolean, var goodsCategory: GoodsCategory?, var currentlevel: Int)

/**
 * 已选分类被删除（isDelete）的事件，各层级据此更新已选的分类
 */
data class GoodsCateGorySelectEvent(var isDelete: Boolean, var goodsCategory: GoodsCategory?)
