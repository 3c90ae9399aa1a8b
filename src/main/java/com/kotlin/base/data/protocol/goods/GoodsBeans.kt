package com.kotlin.base.data.protocol.goods

import java.io.Serializable

/** 商品新增/修改的回执 */
data class CommonGoodsUpdateResp(var goodsId: Long? = null, var ver: Int? = null) : Serializable

/** 批量操作商品的回执 */
data class GoodsListBatchResp(var success: Int? = null, var fail: Int? = null) : Serializable

/** 单位组 */
data class GoodsUnitGroupInfo(var list: MutableList<Map<String, Any?>>? = null) : Serializable

/** 商品分享的信息 */
data class ShareGoodsInfoResp(var url: String? = null, var title: String? = null) : Serializable

/** 一个报价类型 */
data class PriceTypeBean(var priceTypeId: Long? = null, var name: String? = null) : Serializable
