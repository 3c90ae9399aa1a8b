package com.kotlin.goodscenter.data.protocol

import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import java.io.Serializable

/** 智能匹配商品的结果 */
data class CommonMatchGoodsResp(var list: MutableList<GoodsDetailBean>? = null) : Serializable

/** 商品成本记录的一页 */
data class GoodsCostListInfo(var list: MutableList<Map<String, Any?>>? = null) : Serializable
