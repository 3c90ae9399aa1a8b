package com.kotlin.goodscenter.data.protocol.event

/** 一个规格（skuId）上架（status 1）或下架（0） */
data class GoodsSkuOnSaleChangeEvent(var skuId: Long? = null, var status: Int? = null)
