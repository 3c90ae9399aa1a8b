package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.b_2
import com.zy.multistatepage.g_2

class MultiStateCallbackAdapter(private val callback: (b_2) -> Unit) :
    g_2 {
    /**
     * Forwards each state unchanged to the wrapped function.
     */
    override fun a(multiState: b_2) {
        callback(multiState)
    }
}
