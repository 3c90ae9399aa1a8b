/*
 * Serializable, read-only pairing of an optional SKU id and name.
 */
package com.kotlin.ordercenter.data.protocol.cart

import java.io.Serializable

data class Sku(
    val skuId: Long? = null,
    val skuName: String? = null
):Serializable
