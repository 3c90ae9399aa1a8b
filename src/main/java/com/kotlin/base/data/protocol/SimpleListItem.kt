package com.kotlin.base.data.protocol

import java.io.Serializable

/** One choice of a list: its id, the text shown (value) and whether it is the chosen one. */
class SimpleListItem(var id: String? = null, var value: String? = null, var select: Boolean? = false) : Serializable
