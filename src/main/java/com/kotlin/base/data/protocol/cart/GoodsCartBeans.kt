/*
 * Carries cart data: one goods item's cart state together with the client's last order price, a
 * list of those, and a single cart line. Quantities and prices are held as strings, not numbers.
 */
package com.kotlin.base.data.protocol.cart

import java.io.Serializable

/** 一个商品在购物车中的情况：lastOrderInfo 为该客户上次下单的价格 */
data class GoodsInCartBean(
    var goodsId: Long? = null,
    var num: String? = null,
    var lastOrderInfo: LastOrderInfo? = null
) : Serializable

data class LastOrderInfo(var lastPrice: String? = null, var orderTime: String? = null) : Serializable

/** 购物车里的商品 */
data class GoodsListInCartRes(var list: MutableList<GoodsInCartBean>? = null) : Serializable

/** 购物车里的一行商品 */
data class CartGoodsBean(
    var cartGoodsId: Long? = null,
    var goodsId: Long? = null,
    var num: String? = null,
    var price: String? = null
) : Serializable
