/*
 * Builds a row of status radio buttons from OrderListFragment.STATUS above a hosted
 * OrderListFragment. A tapped button posts an OrderFilterEvent with the list's current request and
 * only orderStatus changed, and the list reloads from Bus. checkStatus moves the selection the
 * other way when a filter elsewhere sets the status.
 */
package com.kotlin.ordercenter.ui.order.home.order

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.rx.bus.Bus
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.event.OrderFilterEvent
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpFragment

/**
 * 销售单标签：按状态（全部、未完成、已完成、已退货）切换的销售单列表（OrderListFragment）
 */
class OrderTabFragment : BaseOrderMvpFragment() {

    /**
     * Reuses the child already in fl_order_list after recreation; otherwise makes a new one, which
     * initViews adds.
     */
    val orderListFragment: OrderListFragment by lazy {
        childFragmentManager.findFragmentById(R.id.fl_order_list) as? OrderListFragment ?: OrderListFragment()
    }

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_order_tab

    override fun initViews(view: View) {
        val group = view.findViewById<RadioGroup>(R.id.rg_order_status)
        OrderListFragment.STATUS.forEachIndexed { i, (key, name) ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = name
                // Index 0 (null, all orders) starts checked, and weight 1 gives the buttons equal
                // widths.
                isChecked = i == 0
                setOnClickListener {
                    Bus.post(OrderFilterEvent(orderListFragment.orderListReq.copyDeep().apply { orderStatus = key }, "tab"))
                }
            }, RadioGroup.LayoutParams(0, -1, 1f))
        }
        if (childFragmentManager.findFragmentById(R.id.fl_order_list) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_order_list, orderListFragment).commit()
        }
    }

    /** 筛选改了状态时，状态标签跟着变 */
    fun checkStatus(status: String?) {
        // Maps the status to its STATUS index, so "finished" checks child 2 and an unknown value
        // (-1) falls back to 0. This relies on the buttons being the group's children in STATUS
        // order.
        val group = view?.findViewById<RadioGroup>(R.id.rg_order_status) ?: return
        (group.getChildAt(OrderListFragment.STATUS.indexOfFirst { it.first == status }.coerceAtLeast(0)) as RadioButton).isChecked = true
    }
}
