/*
 * Binds one OrderBean to each row of a client's order list.
 */
package com.kotlin.clientcenter.adapter.finance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.clientcenter.R
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity

/**
 * 客户订单列表：单号、下单时间、状态、金额
 */
class TransactionAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.c_item_transaction) {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        holder.setText(R.id.tv_order_no, item.orderNo)
        holder.setText(R.id.tv_order_time, item.createdAt)
        // Looks the raw orderStatus up in OrderDetailActivity.STATUS; a status that is not in the
        // map is shown as the raw value.
        holder.setText(R.id.tv_order_status, OrderDetailActivity.STATUS[item.orderStatus] ?: item.orderStatus)
        // A null totalAmount shows ¥0.00; any other value is shown as sent, with no formatting.
        holder.setText(R.id.tv_amount, "¥${item.totalAmount ?: "0.00"}")
    }
}
