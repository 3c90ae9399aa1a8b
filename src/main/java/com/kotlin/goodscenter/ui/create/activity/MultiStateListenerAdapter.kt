package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.b_2
import com.zy.multistatepage.g_2

/**
 * Wraps a Kotlin function as g_2; every call is delegated unchanged.
 */
class MultiStateListenerAdapter(private val callback: (b_2) -> Unit) :
    g_2 {
    override fun a(multiState: b_2) {
        callback(multiState)
    }
}
