/*
 * In-memory state shared by every caller in the process: page permissions saved as they load and
 * queried through isAuthorized, plus the listeners asked to reload them.
 */
package com.kotlin.business.respository

import com.kotlin.base.data.protocol.authorization.AuthorizationElements

/**
 * 权限仓库：记下各页面已加载的权限元素（isAuthorized 据此判断），
 * 以及在权限需要重新加载时要通知的页面（Listener）
 */
object AuthorizationRepository {

    /**
     * One entry per page name; saving the same page again replaces it.
     */
    private val pages = HashMap<String, AuthorizationElements>()

    /**
     * requestAuthorization walks a copy of this list, so a listener may remove itself while being
     * called.
     */
    private val listeners = ArrayList<Listener>()

    interface Listener {
        /** 重新请求权限；处理了返回 true */
        fun onRequestAuthorization(): Boolean
    }

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** 记下一个页面加载到的权限元素 */
    fun save(elements: AuthorizationElements) {
        pages[elements.page] = elements
    }

    /** 清除已加载的权限 */
    fun clear() = pages.clear()

    /** 请各页面重新请求权限 */
    fun requestAuthorization() = listeners.toList().forEach { it.onRequestAuthorization() }

    /** 页面的该元素是否已授权（页面的权限未加载过时为否） */
    fun isAuthorized(page: String, element: String): Boolean = pages[page]?.elements?.contains(element) == true
}
