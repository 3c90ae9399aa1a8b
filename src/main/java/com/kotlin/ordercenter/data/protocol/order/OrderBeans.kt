/*
 * Request and reply bodies for the order endpoints. Every field is a nullable var or a list with
 * an empty default, so each class can be built with no arguments and filled in field by field.
 */
package com.kotlin.ordercenter.data.protocol.order

import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.ordercenter.data.protocol.cart.DraftReq

/** 对一个订单的操作（复制、编辑、完成、出库、退货、切换仓库） */
data class CommonOrderReq(
    var orderId: Long? = null,
    var warehouseId: Long? = null
)

/**
 * Reply to a CommonOrderReq operation or to an order update: the order acted on and, when present,
 * the cart that holds its goods.
 */
data class CommonOrderResp(
    var orderId: Long? = null,
    var cartId: String? = null
)

/** 草稿列表的一页 */
data class DraftListInfo(
    var list: MutableList<DraftReq> = ArrayList(),
    var pageInfo: PageInfo? = null
)

/** 订单电子单据 */
data class GetElectronicDocumentsReq(
    var orderId: Long? = null,
    /** OrderType key: 2 for a purchase order */
    var orderType: Int? = null
)

/**
 * Image addresses of an order's electronic documents, as strings.
 */
data class GetElectronicDocumentsResult(
    var images: List<String>? = null
)

/** 订单导出文件 */
data class OrderExportInfo(
    var fileName: String? = null,
    var url: String? = null
)

/** 订单操作记录 */
data class OrderOperationLogInfo(
    var list: MutableList<Map<String, Any?>> = ArrayList()
)

/** 确认收货 */
data class OrderReceiveReq(
    var orderId: Long? = null
)

/** 提交订单 */
data class OrderSaveBeanReq(
    var cartId: String? = null,
    var remark: String? = null
)

/**
 * Reply to submitting or receiving an order: its id and its order number.
 */
data class OrderSaveRes(
    var orderId: Long? = null,
    var orderNo: String? = null
)

/** 编辑后更新订单 */
data class OrderUpdateReq(
    var orderId: Long? = null,
    var cartId: String? = null
)
