package com.kotlin.base.data.protocol.goods.detail

import java.io.Serializable

/**
 * 商品列表的查询：关键词 keyWords、条码 barcode、仓库 warehouseId（空为全部仓库）、有无库存 inStock、
 * 分类 categoryId、排序 sort（0 默认，1 名称，2 库存从多到少）、搜索来源 searchSource，pageNum 页码
 */
data class GoodsDetailBeanListReq(
    var keyWords: String? = null,
    var barcode: String? = null,
    var warehouseId: Int? = null,
    var inStock: Boolean? = null,
    var categoryId: Long? = null,
    var sort: Int = 0,
    var searchSource: Int? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 20
) : Serializable
