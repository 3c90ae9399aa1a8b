package com.kotlin.base.data.bus

/**
 * A tap on a home bottom tab (position: a HomeTabType type) of the module module_type (an order
 * type); isReLoad asks the tab to reload, isRefresh to refresh its list.
 */
class HomeBottomTabClickEvent(
    var position: Int = HomeTabType.NONE.type,
    var isReLoad: Boolean = true,
    var isRefresh: Boolean = true,
    var module_type: Int = com.kotlin.base.common.BaseConstant.orderType
) : BaseEvent() {
    @get:JvmName("dataValue")
    var data: Any? = null

    fun getData(): Any? = data
}
