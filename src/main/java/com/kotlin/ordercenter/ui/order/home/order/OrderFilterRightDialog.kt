package com.kotlin.ordercenter.ui.order.home.order

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.event.OrderFilterEvent
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter

/**
 * 订单筛选（右侧）：订单状态和客户（当前列表里出现的客户和当前所筛的客户）；确定后以 OrderFilterEvent 重新查询
 */
class OrderFilterRightDialog : BaseRightDialogMvpFragment<OrderPresenter>() {

    /** 当前的查询条件 */
    var request = OrderListReq()

    /** 可选的客户：id 和名称 */
    var clients: List<Pair<Long, String>> = emptyList()

    override fun injectComponent() = orderCenterComponent(mActivityComponent).inject(this)

    override fun getLayoutId() = R.layout.dialog_order_filter

    override fun initViews(view: View) {
        val status = view.findViewById<RadioGroup>(R.id.rg_filter_status)
        val client = view.findViewById<RadioGroup>(R.id.rg_filter_client)
        val statusKeys = OrderListFragment.STATUS.map { it.first }
        names.putAll(clients)
        val choices = (clients + listOfNotNull(request.clientId?.let { it to (names[it] ?: it.toString()) })).distinctBy { it.first }
        val clientIds = listOf<Long?>(null) + choices.map { it.first }
        OrderListFragment.STATUS.forEach { (key, name) -> status.add(name, key == request.orderStatus) }
        (listOf("全部客户") + choices.map { it.second }).forEachIndexed { i, name -> client.add(name, clientIds[i] == request.clientId) }
        view.findViewById<View>(R.id.btn_filter_reset).setOnClickListener {
            (status.getChildAt(0) as RadioButton).isChecked = true
            (client.getChildAt(0) as RadioButton).isChecked = true
        }
        view.findViewById<View>(R.id.btn_filter_confirm).setOnClickListener {
            Bus.post(OrderFilterEvent(request.copyDeep().apply {
                orderStatus = statusKeys[status.indexOfChild(status.findViewById(status.checkedRadioButtonId))]
                clientId = clientIds[client.indexOfChild(client.findViewById(client.checkedRadioButtonId))]
            }, "filter"))
            dismiss()
        }
    }

    companion object {
        /** 见过的客户名称：筛选后列表里不再有当前客户的单据时，它仍是一个选择 */
        private val names = HashMap<Long, String>()
    }

    private fun RadioGroup.add(name: String, checked: Boolean) {
        val button = RadioButton(context).apply { id = View.generateViewId(); text = name }
        addView(button)
        if (checked) check(button.id)
    }
}
