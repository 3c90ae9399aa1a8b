package com.kotlin.base.data.protocol

import java.io.Serializable

/** One choice of a list: its id, the text shown (value), whether it is the chosen one, its place (sort) and a second text (subValue). */
class SimpleListItem(var id: String? = null, var value: String? = null, var select: Boolean? = false, var sort: Int? = null, var subValue: String? = null) : Serializable
