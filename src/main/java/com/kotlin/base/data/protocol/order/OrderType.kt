package com.kotlin.base.data.protocol.order

/** The app's two modules: selling to clients and buying from suppliers. */
enum class OrderType(val key: Int) {
    sales(1),
    purchase(2)
}

/** 订单状态（OrderListReq.orderStatus 的取值） */
enum class OrderStatus(val key: String) {
    unconfirm("unconfirm")
}
