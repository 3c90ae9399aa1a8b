/*
 * Builds a status group and a supplier group of radio buttons at run time and pre-checks the
 * options that match the given request. Confirm deep-copies the request, writes the checked status
 * and supplier into the copy, hands it to onFilter and dismisses. Reset only re-checks the first
 * option of each group and applies nothing. request, suppliers and onFilter must be set before the
 * view is built, since initViews reads them once.
 */
package com.kotlin.purchaseorder.ui.order.home.order

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView

/**
 * 采购单列表的筛选（由采购单组件注入 OrderPresenter）：采购单状态和供应商（当前列表里出现的供应商和当前所筛的供应商）；
 * 确定后把新的查询条件交给 onFilter
 */
class OrderFilterRightDialog : BaseRightDialogMvpFragment<OrderPresenter>(), OrderView {

    /** 当前的查询条件 */
    var request = OrderListReq()

    /** 可选的供应商：id 和名称 */
    var suppliers: List<Pair<Long, String>> = emptyList()

    var onFilter: (OrderListReq) -> Unit = {}

    override fun getLayoutId() = R.layout.p_dialog_order_filter

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectOrderFilterRightDialog(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        val status = view.findViewById<RadioGroup>(R.id.rgFilterStatus)
        val supplier = view.findViewById<RadioGroup>(R.id.rgFilterSupplier)
        // Index 0 is null, meaning no status filter; each key's index equals its button's child
        // index, which confirm relies on.
        val statusKeys = listOf(null, "待入库", "已入库", "已完成", "已退货")
        // names only grows; a later supplier list overwrites the stored name for the same id.
        names.putAll(suppliers)
        // Adds the currently filtered supplier if the loaded rows lack it, named from earlier
        // dialogs or else by its id; e.g. suppliers (7,"A") with clientId 9 never seen gives
        // (7,"A"),(9,"9"), and distinctBy keeps the first entry per id.
        val choices = (suppliers + listOfNotNull(request.clientId?.let { it to (names[it] ?: it.toString()) })).distinctBy { it.first }
        // The leading null lines up with "全部供应商" at child 0, so choosing it clears clientId.
        val supplierIds = listOf<Long?>(null) + choices.map { it.first }
        statusKeys.forEach { status.add(it ?: "全部", it == request.orderStatus) }
        (listOf("全部供应商") + choices.map { it.second }).forEachIndexed { i, name -> supplier.add(name, supplierIds[i] == request.clientId) }
        view.findViewById<View>(R.id.btnFilterReset).setOnClickListener {
            (status.getChildAt(0) as RadioButton).isChecked = true
            (supplier.getChildAt(0) as RadioButton).isChecked = true
        }
        view.findViewById<View>(R.id.btnFilterConfirm).setOnClickListener {
            onFilter(request.copyDeep().apply {
                orderStatus = statusKeys[status.indexOfChild(status.findViewById(status.checkedRadioButtonId))]
                clientId = supplierIds[supplier.indexOfChild(supplier.findViewById(supplier.checkedRadioButtonId))]
            })
            dismiss()
        }
    }

    companion object {
        /** 见过的供应商名称：筛选后列表里不再有当前供应商的单据时，它仍是一个选择 */
        private val names = HashMap<Long, String>()
    }

    /**
     * generateViewId gives each button a unique id so that check() can select it.
     */
    private fun RadioGroup.add(name: String, checked: Boolean) {
        val button = RadioButton(context).apply { id = View.generateViewId(); text = name }
        addView(button)
        if (checked) check(button.id)
    }
}
