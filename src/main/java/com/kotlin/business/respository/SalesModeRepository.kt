/*
 * Process-wide list of mode-switch listeners; adding one already present leaves the list
 * unchanged, and removing an absent one does nothing.
 */
package com.kotlin.business.respository

/**
 * 销售模式：切换销售/采购模式时要通知的页面（Listener）
 */
object SalesModeRepository {

    private val listeners = ArrayList<Listener>()

    interface Listener {
        /** 处理模式切换；处理了返回 true */
        fun handleSalesMode(): Boolean
    }

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
