package com.kotlin.base.data.protocol.goods.detail

import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import java.io.Serializable

/**
 * 商品列表/详情里的一个商品；addCartIng 标记正在加入购物车，goodsInCart 为它在购物车中的情况
 */
data class GoodsDetailBean(
    var goodsId: Long? = null,
    var name: String? = null,
    var goodsEditBean: GoodsEditBean? = null,
    var goodsInCart: GoodsInCartBean? = null
) : Serializable {
    var addCartIng: Boolean = false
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
