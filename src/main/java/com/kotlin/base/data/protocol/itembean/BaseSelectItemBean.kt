package com.kotlin.base.data.protocol.itembean

/**
 * 列表里的一项：标记（tag）、所在分组、所带数据、是否显示底线
 */
open class BaseSelectItemBean(
    var tag: Any? = null,
    var groupId: CharSequence? = null,
    var data: Any? = null,
    var showBottomLine: Boolean = false
)
