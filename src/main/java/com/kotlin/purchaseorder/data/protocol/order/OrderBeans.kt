/*
 * Request and response types for purchase order operations: acting on or updating an order,
 * receiving it, submitting a cart as an order, drafts and the operation log. All fields are
 * nullable with defaults, so each can be built with only the fields a call needs.
 */
package com.kotlin.purchaseorder.data.protocol.order

import com.kotlin.base.data.protocol.PageInfo
import java.io.Serializable

/** 对一个采购单的操作（复制、编辑、完成、入库、退货），storeId 为选定的仓库 */
data class CommonOrderReq(
    var orderId: Long? = null,
    var storeId: Int? = null
)

/**
 * Returned by updateOrder, switchWarehouse and submitCommonOrderByUrl in PurchaseOrderRepository;
 * either id may be absent.
 */
data class CommonOrderResp(
    var orderId: Long? = null,
    var cartId: String? = null
)

/** 一个草稿 */
data class DraftBean(
    var draftId: Long? = null,
    var clientName: String? = null,
    var remark: String? = null,
    var createdAt: String? = null
) : Serializable

/** 草稿列表的一页 */
data class DraftListInfo(
    var list: MutableList<DraftBean> = ArrayList(),
    var pageInfo: PageInfo? = null
)

/** 订单操作记录 */
data class OrderOperationLogInfo(
    var list: MutableList<Map<String, Any?>> = ArrayList()
)

/** 确认验货 */
data class OrderReceiveReq(
    var orderId: Long? = null
)

/** 提交采购单 */
data class OrderSaveBeanReq(
    var cartId: String? = null,
    var remark: String? = null
)

/**
 * Returned both by submitting a cart (saveOrder) and by receiveOrder.
 */
data class OrderSaveRes(
    var orderId: Long? = null,
    var orderNo: String? = null
)

/** 编辑后更新采购单 */
data class OrderUpdateReq(
    var orderId: Long? = null,
    var cartId: String? = null
)
