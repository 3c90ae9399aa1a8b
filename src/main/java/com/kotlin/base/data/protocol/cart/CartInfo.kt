package com.kotlin.base.data.protocol.cart

import java.io.Serializable

/** The current cart as the server describes it. */
class CartInfo(
    var cartId: String? = null,
    var clientId: String? = null,
    var priceId: Long? = null,
    var warehouseId: Int? = null
) : Serializable
