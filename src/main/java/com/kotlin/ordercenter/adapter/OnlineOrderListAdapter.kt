/*
 * Binds order rows: order number, client, amount and creation time.
 */
package com.kotlin.ordercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.ordercenter.R

/**
 * 订单列表：单号、客户、金额、下单时间；currentType 为 1 时是待接的云订单
 */
class OnlineOrderListAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order) {

    /**
     * Set this before data is bound. Rows already on screen keep the old prefix until they are
     * bound again.
     */
    var currentType = 0

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // In type 1, a null orderNo shows the 云订单 prefix with no number. In every other type,
        // orderNo is shown as is.
        holder.setText(R.id.tv_order_no, if (currentType == 1) "云订单 ${item.orderNo.orEmpty()}" else item.orderNo)
        // A null clientName falls back to the fixed 散客 label.
        holder.setText(R.id.tv_order_client, item.clientName ?: "散客")
        // A null totalAmount still shows the ¥ sign, followed by nothing.
        holder.setText(R.id.tv_order_amount, "¥${item.totalAmount.orEmpty()}")
        holder.setText(R.id.tv_order_time, item.createdAt)
    }
}
