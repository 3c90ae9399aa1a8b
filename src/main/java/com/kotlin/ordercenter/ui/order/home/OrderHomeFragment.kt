package com.kotlin.ordercenter.ui.order.home

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.event.OrderFilterEvent
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpFragment
import com.kotlin.ordercenter.ui.order.home.online.OnLineOrderFragment
import com.kotlin.ordercenter.ui.order.home.order.OrderFilterRightDialog
import com.kotlin.ordercenter.ui.order.home.order.OrderTabFragment
import kotlinx.android.synthetic.main.fragment_order_home.*

/**
 * 订单（首页的订单标签）：销售单（OrderTabFragment）和待接的云订单（OnLineOrderFragment）两个标签，
 * 按单号或客户搜索，筛选销售单的状态和客户（OrderFilterRightDialog）
 */
class OrderHomeFragment : BaseOrderMvpFragment() {

    val orderTabFragment: OrderTabFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<OrderTabFragment>().firstOrNull() ?: OrderTabFragment()
    }

    val onLineOrderFragment: OnLineOrderFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<OnLineOrderFragment>().firstOrNull() ?: OnLineOrderFragment()
    }

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_order_home

    override fun initViews(view: View) {
        if (childFragmentManager.findFragmentById(R.id.fl_order_content) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_order_content, orderTabFragment)
                .add(R.id.fl_order_content, onLineOrderFragment).hide(onLineOrderFragment).commit()
        }
        rg_order_tabs.setOnCheckedChangeListener { _, checkedId ->
            val (show, hide) = if (checkedId == R.id.rb_tab_online) onLineOrderFragment to orderTabFragment else orderTabFragment to onLineOrderFragment
            childFragmentManager.beginTransaction().show(show).hide(hide).commit()
            tv_order_filter.visibility = if (show == orderTabFragment) View.VISIBLE else View.GONE
        }
        et_order_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(et_order_search.text.toString().trim())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        tv_order_filter.setOnClickListener {
            val list = orderTabFragment.orderListFragment
            OrderFilterRightDialog().apply {
                request = list.orderListReq
                clients = list.adapter.data.mapNotNull { o -> o.clientId?.let { it to (o.clientName ?: it.toString()) } }.distinct()
            }.show(childFragmentManager, "filter")
        }
    }

    override fun onInitListeners() {
        Bus.observe<OrderFilterEvent>().subscribe { orderTabFragment.checkStatus(it.orderListReq.orderStatus) }.registerInBus(this)
    }

    /** 按关键字（单号或客户）查两个标签的订单；空时清掉关键字 */
    fun search(word: String) {
        Bus.post(OrderFilterEvent(orderTabFragment.orderListFragment.orderListReq.copyDeep().apply { keyWord = word.ifEmpty { null } }, "search"))
        if (word.isEmpty()) onLineOrderFragment.clearKeyWord()
        onLineOrderFragment.setRequest(onLineOrderFragment.orderListReq.copyDeep().apply { keyWord = word.ifEmpty { null } })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Bus.unregister(this)
    }
}
