package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.MultiState
import com.zy.multistatepage.OnNotifyListener

/**
 * Wraps a Kotlin function as OnNotifyListener; every call is delegated unchanged.
 */
class MultiStateListenerAdapter(private val callback: (MultiState) -> Unit) :
    OnNotifyListener {
    override fun onNotify(multiState: MultiState) {
        callback(multiState)
    }
}
