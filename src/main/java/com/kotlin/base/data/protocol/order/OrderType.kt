package com.kotlin.base.data.protocol.order

/** The app's two modules: selling to clients and buying from suppliers. */
enum class OrderType(val key: Int) {
    sales(1),
    purchase(2)
}
