/*
 * Request bodies for goods search and for search tags. SearchGoodReq pages from 1 with 20 items
 * per page by default, and its keyword, filter and source stay null when unused.
 */
package com.kotlin.goodscenter.data.protocol

import java.io.Serializable

/** 搜索的筛选：inStock 有库存（true）/无库存（false），categoryId 分类 */
data class FilterBean(var inStock: Boolean? = null, var categoryId: Long? = null) : Serializable

/**
 * 搜索商品：关键词或条码 keyword、筛选 filter、搜索来源 searchSource（SearchGoodReq.SOURCE_*），pageNum 页码
 */
data class SearchGoodReq(
    var keyword: String? = null,
    var filter: FilterBean? = null,
    var searchSource: Int? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 20
) : Serializable {
    /**
     * searchSource takes one of these values. The list fragment reads SEARCH_SOURCE from its
     * arguments and treats 0 as no source.
     */
    companion object {
        /** 输入的关键词 */
        const val SOURCE_KEYWORD = 1
        /** 扫描的条码 */
        const val SOURCE_SCAN = 2
        /** 分类 */
        const val SOURCE_CATEGORY = 3
        /** 卖过的商品（订单记录） */
        const val SOURCE_ORDER_RECORD = 4
    }
}

/** 热门与历史搜索词：仓库，历史搜索还带上用户 */
data class SearchTagReq(var warehouseId: String? = null, var userId: Long? = null) : Serializable

/** 订单记录里的商品（卖过的商品） */
data class GetOrderRecordRequest(var pageNum: Int = 1) : Serializable

/** 分类树：一级分类，各带已取到的下级分类 */
data class CategoryTree(var children: ArrayList<GoodsCategory> = ArrayList()) : Serializable
