package com.kotlin.business.data.pay

/** 订单有变化，列表要刷新；module_type 为 OrderType 的 key（销售或采购） */
data class OrderRefreshEvent(val module_type: Int? = null)
