package com.kotlin.base.data.protocol.goods.edit

/** An image already on the server (url); isDelete marks one the user removed. */
data class Resource(var url: String? = null, var isDelete: Boolean? = null)
