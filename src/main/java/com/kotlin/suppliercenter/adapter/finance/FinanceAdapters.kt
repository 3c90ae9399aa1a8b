/*
 * Binds list rows through two adapters. TransactionAdapter fills order number, time, status and
 * total from nullable OrderBean items. FinanceListAdapter fills time, remark and amount from
 * FinanceBean items, and both prefix amounts with ¥.
 */
package com.kotlin.suppliercenter.adapter.finance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.business.data.finance.FinanceBean
import com.kotlin.suppliercenter.R

/** 供应商的采购单列表：单号、下单时间、状态、金额 */
class TransactionAdapter : BaseQuickAdapter<OrderBean?, BaseViewHolder>(R.layout.c_item_transaction) {
    override fun convert(holder: BaseViewHolder, item: OrderBean?) {
        // A null item leaves these text fields empty rather than skipping the row.
        holder.setText(R.id.tv_order_no, item?.orderNo)
        holder.setText(R.id.tv_order_time, item?.createdAt)
        holder.setText(R.id.tv_order_status, item?.orderStatus)
        // A null item or total shows ¥0.00; any other total is printed in its string form without
        // formatting.
        holder.setText(R.id.tv_amount, "¥${item?.totalAmount ?: "0.00"}")
    }
}

/** 供应商财务列表的适配器 */
abstract class BaseFinanceListAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId)

/** 财务记录：时间、说明、金额 */
class FinanceListAdapter : BaseFinanceListAdapter<FinanceBean>(R.layout.s_item_finance) {
    override fun convert(holder: BaseViewHolder, item: FinanceBean) {
        holder.setText(R.id.tvTime, item.time)
        holder.setText(R.id.tvRemark, item.remark)
        // A null amount shows ¥0.00; any other amount is printed in its string form as given.
        holder.setText(R.id.tv_amount, "¥${item.amount ?: "0.00"}")
    }
}
