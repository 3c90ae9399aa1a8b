package com.kotlin.business.utils

/** 路由工具 */
object RouteUtils {
    /** 路由（或页面名）所指的页面：最后一段 */
    fun parseRoute(route: String): String = route.substringAfterLast('/')
}
