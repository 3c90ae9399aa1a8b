package com.kotlin.base.data.protocol.goods

/** 报价（价格类型）列表 */
data class PriceTypeListInfo(
    var list: MutableList<Map<String, Any?>> = ArrayList()
)
