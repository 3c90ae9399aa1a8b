package com.kotlin.base.data.protocol

import java.io.Serializable

/** One choice of a list: its id, the text shown (value), whether it is the chosen one and its place (sort). */
class SimpleListItem(var id: String? = null, var value: String? = null, var select: Boolean? = false, var sort: Int? = null) : Serializable
