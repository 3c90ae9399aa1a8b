/*
 * Binds nullable OrderBean rows to p_item_order_list; OnlineOrderListAdapter subclasses it, which
 * is why the class is open.
 */
package com.kotlin.purchaseorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.purchaseorder.R

/**
 * 采购单列表：单号、状态、供应商、金额、下单时间
 */
open class OrderListAdapter : BaseQuickAdapter<OrderBean?, BaseViewHolder>(R.layout.p_item_order_list) {

    /**
     * The item itself may be null; each field then falls back, so a null row shows blank text and
     * ￥0.00.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean?) {
        holder.setText(R.id.tvOrderNo, item?.orderNo ?: "")
        holder.setText(R.id.tvOrderStatus, item?.orderStatus ?: "")
        holder.setText(R.id.tvSupplier, item?.clientName ?: "")
        // totalAmount is shown as received, not reformatted: "12.5" gives ￥12.5 and null gives
        // ￥0.00.
        holder.setText(R.id.tvAmount, "￥${item?.totalAmount ?: "0.00"}")
        holder.setText(R.id.tvCreatedAt, item?.createdAt ?: "")
    }
}
