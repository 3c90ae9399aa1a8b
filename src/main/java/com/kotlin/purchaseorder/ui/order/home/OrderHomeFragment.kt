package com.kotlin.purchaseorder.ui.order.home

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpFragment
import com.kotlin.purchaseorder.ui.order.home.online.OnLineOrderFragment
import com.kotlin.purchaseorder.ui.order.home.order.OrderListFragment

/**
 * 采购单（采购模式下首页的单据页）：采购单列表和待接的云采购单，两个标签切换
 */
class OrderHomeFragment : BaseOrderMvpFragment() {

    private lateinit var tabs: RadioGroup

    override fun getLayoutId() = R.layout.p_fragment_order_home

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.injectOrderHomeFragment(this)
    }

    override fun initViews(view: View) {
        tabs = view.findViewById(R.id.rgOrderTabs)
    }

    override fun onInitListeners() {
        tabs.setOnCheckedChangeListener { _, checkedId -> showList(checkedId == R.id.rbOnlineOrders) }
        showList(false)
    }

    /** Shows one list, adding it the first time. */
    private fun showList(online: Boolean) {
        val tag = if (online) "online" else "orders"
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown: Fragment? = childFragmentManager.findFragmentByTag(tag)
        if (shown != null) transaction.show(shown)
        else transaction.add(R.id.orderListContainer, if (online) OnLineOrderFragment() else OrderListFragment.newInstance(OrderListReq()) {}, tag)
        transaction.commitAllowingStateLoss()
    }
}
