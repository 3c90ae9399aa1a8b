package com.kotlin.base.data.protocol

import java.io.Serializable

/** 一个商品已加入购物车的数量 */
data class BuyInfo(var goodsId: Long? = null, var num: String? = null) : Serializable
