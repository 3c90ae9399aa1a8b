/*
 * A focusable, full-width popup holding one radio button per cached stock with status 1. The rows
 * are built once when the window is created, so later cache changes need a new window.
 * updateClientInfo checks the row whose warehouseId equals the cart's current stock and unchecks
 * the rest. Tapping a row dismisses the popup and then reports that stock.
 */
package com.kotlin.purchaseorder.weiget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import com.kotlin.base.common.AppCache
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.purchaseorder.data.protocol.cart.CartOrderClientInfo

/**
 * 采购车的仓库弹窗：门店在用的仓库，勾选采购车当前的仓库（updateClientInfo），点选交给 onStockSelect 并关闭
 */
class SwitchClientPopuWindow(context: Context, private val onStockSelect: (StockBean) -> Unit) :
    PopupWindow(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    private val stocks = AppCache.getStockList().orEmpty().filter { it.status == 1 }

    private val rows = stocks.map { stock ->
        RadioButton(context).apply {
            text = stock.name
            // 48 dp in pixels, e.g. 96 at density 2.0.
            minHeight = (48 * context.resources.displayMetrics.density).toInt()
            setOnClickListener {
                dismiss()
                onStockSelect(stock)
            }
            (contentView as LinearLayout).addView(this)
        }
    }

    init {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun updateClientInfo(info: CartOrderClientInfo) {
        // rows is mapped from stocks, so index i in both lists is the same stock.
        rows.forEachIndexed { i, row -> row.isChecked = stocks[i].warehouseId == info.mStock?.warehouseId }
    }
}
