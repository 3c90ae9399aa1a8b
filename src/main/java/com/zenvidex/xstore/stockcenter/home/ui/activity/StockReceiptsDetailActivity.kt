/*
 * Shows the heading of a stock receipt. The title follows the "type" extra, and the number line
 * formats the "num" extra.
 */
package com.zenvidex.xstore.stockcenter.home.ui.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.data.utils.HttpBusinessConstant
import com.kotlin.base.ui.activity.BaseActivity
import com.zenvidex.xstore.stockcenter.R

/**
 * 库存单据详情：入库单、出库单、调拨单，单号 num 与单据类型 type 由调用方传入
 */
@Route(path = "/stock/orderCenter/activity/order_detail")
class StockReceiptsDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.stock_activity_receipts_detail

    override fun loadData() {
        // A missing extra reads as 0 and is still shown.
        val num = intent.getIntExtra("num", 0)
        // A type matching none of the three constants, including a missing one, falls back to the
        // generic detail title. For example, BILLING_TYPE_OUT selects stock_receipts_out.
        val title = when (intent.getIntExtra("type", 0)) {
            HttpBusinessConstant.BILLING_TYPE_IN -> R.string.stock_receipts_in
            HttpBusinessConstant.BILLING_TYPE_OUT -> R.string.stock_receipts_out
            HttpBusinessConstant.BILLING_TYPE_TRANSFERRING -> R.string.stock_receipts_transferring
            else -> R.string.stock_receipts_detail
        }
        // title is a string resource id, so the resource overload of setText is used.
        findViewById<TextView>(R.id.tvReceiptsTitle).setText(title)
        // num fills the format argument of stock_receipts_num.
        findViewById<TextView>(R.id.tvReceiptsNum).text = getString(R.string.stock_receipts_num, num)
    }
}
