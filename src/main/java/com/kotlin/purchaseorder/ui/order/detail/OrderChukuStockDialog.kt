/*
 * Right-side dialog that lists the warehouses from AppCache with status 1, by name. It pre-checks
 * the one whose id came in through newInstance. On a tap it closes and passes the tapped StockBean
 * to the listener set by setOnStockSelectListener. Without a listener, a tap only closes the
 * dialog.
 */
package com.kotlin.purchaseorder.ui.order.detail

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.kotlin.base.common.AppCache
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent

/**
 * 选择采购单出入库的仓库：列出在用的仓库，点选后交给 setOnStockSelectListener 的回调并关闭
 */
class OrderChukuStockDialog : BaseRightDialogMvpFragment<OrderPresenter>(), OrderView {

    /**
     * Set by the caller after newInstance; stays null until then.
     */
    private var onStockSelect: ((StockBean) -> Unit)? = null

    override fun getLayoutId() = R.layout.p_dialog_order_chuku_stock

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectOrderChukuStockDialog(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        // Missing arguments or a null id leave every row unchecked.
        val selected = arguments?.getSerializable(WAREHOUSE_ID) as Int?
        val stocks = AppCache.getStockList().orEmpty().filter { it.status == 1 }
        val list = view.findViewById<ListView>(R.id.stockList)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, stocks.map { it.name })
        // indexOfFirst gives -1 when the id is null or belongs to no active warehouse, and then
        // nothing is checked. For example, an id matching the third active entry checks row 2.
        stocks.indexOfFirst { it.warehouseId == selected }.takeIf { it >= 0 }?.let { list.setItemChecked(it, true) }
        list.setOnItemClickListener { _, _, position, _ ->
            dismiss()
            // stocks is the same filtered list the adapter shows, so position picks the tapped
            // warehouse.
            onStockSelect?.invoke(stocks[position])
        }
    }

    fun setOnStockSelectListener(listener: (StockBean) -> Unit) {
        onStockSelect = listener
    }

    companion object {
        private const val WAREHOUSE_ID = "WAREHOUSE_ID"

        /**
         * Stored as a Serializable so a null id can go into the bundle.
         */
        fun newInstance(warehouseId: Int?) = OrderChukuStockDialog().apply {
            arguments = Bundle().apply { putSerializable(WAREHOUSE_ID, warehouseId) }
        }
    }
}
