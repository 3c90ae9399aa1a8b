/*
 * Adapts a Kotlin function to the library's OnNotifyListener, passing each notified state straight
 * to the function.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.zy.multistatepage.MultiState
import com.zy.multistatepage.OnNotifyListener

class MultiStateCallbackAdapter(private val callback: (MultiState) -> Unit) :
    OnNotifyListener {
    override fun onNotify(multiState: MultiState) {
        callback(multiState)
    }
}
