package com.zenvidex.xstore.stockcenter.home.data.network.request

import java.io.Serializable

/**
 * 库存单据中的一行商品：商品、单位、数量和单价（商品列表加购时不带单价，购物车里的行保持原价）
 */
data class SaveGoodsReq(
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var unitId: Long? = null,
    var num: Double = 0.0,
    var price: Double? = null
) : Serializable
