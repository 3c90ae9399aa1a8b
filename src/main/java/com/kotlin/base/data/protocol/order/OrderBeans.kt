/*
 * Carries order data: the orders, one page with its cursor and totals, and the list query, whose
 * after field carries the previous page's cursor. copyDeep also copies the time range, since
 * copy() alone would leave both queries sharing one.
 */
package com.kotlin.base.data.protocol.order

import com.kotlin.base.data.protocol.PageInfo
import java.io.Serializable

/** 订单 */
data class OrderBean(
    var orderId: Long? = null,
    var orderNo: String? = null,
    var clientId: Long? = null,
    var clientName: String? = null,
    var orderStatus: String? = null,
    var stockStatus: String? = null,
    var totalAmount: String? = null,
    var createdAt: String? = null,
    var warehouseId: Long? = null
) : Serializable

/** 订单列表的一页；dataSource 为 2 时数据来自缓存 */
data class OrderListInfo(
    var list: MutableList<OrderBean> = ArrayList(),
    var pageInfo: PageInfo? = null,
    var dataSource: Long? = null,
    var totalCount: Long? = null,
    var paidAmount: String? = null
)

/** 下单时间段 */
data class OrderListReqTime(
    var startedAt: String? = null,
    var endedAt: String? = null
) : Serializable

/** 订单列表的查询条件；after 为上一页的游标 */
data class OrderListReq(
    var after: String? = null,
    var keyWord: String? = null,
    var clientId: Long? = null,
    var orderType: String? = null,
    var orderStatus: String? = null,
    var orderFrom: String? = null,
    var waitAccept: Boolean? = null,
    var showVoucher: Boolean? = null,
    var time: OrderListReqTime? = null,
    var quickTimeTagId: String? = null,
    var customTime: Boolean? = null,
    var staffId: Long? = null
) : Serializable {
    /** customTime under the name the supplier's orders tab uses */
    var isCustomTime: Boolean?
        @JvmName("getIsCustomTimeAlias") get() = customTime
        /**
         * Kotlin would name the setter of an is-prefixed property setCustomTime, the same as
         * customTime's own setter, so this JVM name avoids the clash. Both accessors only forward
         * to customTime.
         */
        @JvmName("setIsCustomTimeAlias") set(value) {
            customTime = value
        }
}

/** 一份不与原条件共用时间段的副本 */
fun OrderListReq.copyDeep(): OrderListReq = copy(time = time?.copy())

/** 购物车备注 */
data class CommonRemarkReq(
    var cartId: String? = null,
    var remark: String? = null
)

/** 最近购买过的商品 */
data class RecentGoodsBeanInfo(
    var list: MutableList<Map<String, Any?>> = ArrayList(),
    var pageInfo: PageInfo? = null
)
