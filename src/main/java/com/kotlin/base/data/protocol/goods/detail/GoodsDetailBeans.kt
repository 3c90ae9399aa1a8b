/*
 * Holds goods as the list, detail and search screens read them, plus a goods-library lookup result
 * and a per-SKU status. A list page and a search page have the same shape: a list plus a total.
 */
package com.kotlin.base.data.protocol.goods.detail

import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit
import com.kotlin.base.data.protocol.goods.edit.SkuInventory
import java.io.Serializable

/**
 * 商品列表/详情里的一个商品；addCartIng 标记正在加入购物车，goodsInCart 为它在购物车中的情况，
 * select 为多选时已选；price 售价，stock 所查仓库（或全部仓库）的库存，inventories 各仓库的库存
 */
data class GoodsDetailBean(
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var goodsEditBean: GoodsEditBean? = null,
    var goodsInCart: GoodsInCartBean? = null,
    var barcode: String? = null,
    var customNumber: String? = null,
    var price: String? = null,
    var stock: String? = null,
    var images: MutableList<String>? = null,
    var units: MutableList<GoodsUnit>? = null,
    var inventories: MutableList<SkuInventory>? = null,
    var skus: ArrayList<SkuBean>? = null
) : Serializable {
    /**
     * Declared in the class body, not the constructor, so these screen flags stay out of the data
     * class's equals, hashCode, toString and copy. Two beans that differ only in these flags
     * compare equal, and copy() resets both flags to false.
     */
    var addCartIng: Boolean = false
    var select: Boolean = false
}

/** 商品列表的一页 */
data class GoodsDetailBeanListInfo(
    var list: MutableList<GoodsDetailBean>? = null,
    var total: Int? = null
) : Serializable

/** 商品库里按条码/名称查到的商品：exist 表示本店已有 */
data class GoodsInLib(
    var goodsId: Long? = null,
    var name: String? = null,
    var barcode: String? = null,
    var exist: Boolean? = null
) : Serializable

/** 搜索商品的一页结果 */
data class SearchGoodListBean(
    var list: MutableList<GoodsDetailBean>? = null,
    var total: Int? = null
) : Serializable

/** 商品详情里的一个规格：status 1 上架 0 下架 */
data class SkuBean(var skuId: Long? = null, var status: Int? = null) : Serializable
