/*
 * Hosts two child lists in one container, the purchase order list tagged "orders" and the online
 * order list tagged "online", and switches between them with a radio group. showList adds both
 * children once, then shows the chosen tag and hides every other child. The filter button is
 * visible only while the order list is shown. A keyboard search sends each list a deep copy of its
 * own request carrying the new keyword. The filter button opens OrderFilterRightDialog seeded from
 * the order list and sends the dialog's result back to that list. The listeners use the lateinit
 * views, so initViews has to run before onInitListeners.
 */
package com.kotlin.purchaseorder.ui.order.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpFragment
import com.kotlin.purchaseorder.ui.order.home.online.OnLineOrderFragment
import com.kotlin.purchaseorder.ui.order.home.order.OrderFilterRightDialog
import com.kotlin.purchaseorder.ui.order.home.order.OrderListFragment

/**
 * 采购单（采购模式下首页的单据页）：采购单列表和待接的云采购单，两个标签切换；按单号或供应商搜索，
 * 筛选采购单的状态和供应商（OrderFilterRightDialog）
 */
class OrderHomeFragment : BaseOrderMvpFragment() {

    private lateinit var tabs: RadioGroup

    private lateinit var searchView: EditText

    private lateinit var filterView: View

    /**
     * Looked up by tag on each read; before showList has added the children, the lookup is null
     * and the cast throws.
     */
    val orderListFragment get() = childFragmentManager.findFragmentByTag("orders") as OrderListFragment

    val onLineOrderFragment get() = childFragmentManager.findFragmentByTag("online") as OnLineOrderFragment

    override fun getLayoutId() = R.layout.p_fragment_order_home

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.injectOrderHomeFragment(this)
    }

    override fun initViews(view: View) {
        tabs = view.findViewById(R.id.rgOrderTabs)
        searchView = view.findViewById(R.id.etOrderSearch)
        filterView = view.findViewById(R.id.tvOrderFilter)
    }

    override fun onInitListeners() {
        tabs.setOnCheckedChangeListener { _, checkedId -> showList(checkedId == R.id.rbOnlineOrders) }
        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(searchView.text.toString().trim())
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        filterView.setOnClickListener {
            val list = orderListFragment
            OrderFilterRightDialog().apply {
                request = list.orderListReq
                // Suppliers come from the rows already loaded: null rows and rows without clientId
                // are dropped, a missing name falls back to the id, and identical pairs collapse,
                // e.g. (7,"A"),(7,"A"),(9,null) gives (7,"A"),(9,"9").
                suppliers = list.adapter?.data.orEmpty().mapNotNull { o -> o?.clientId?.let { it to (o.clientName ?: it.toString()) } }.distinct()
                onFilter = { list.updateRequest(it) }
            }.show(childFragmentManager, "filter")
        }
        showList(false)
    }

    /** Shows one list; both are added the first time. */
    private fun showList(online: Boolean) {
        // commitNow makes both children findable by tag at once, which the show/hide loop below
        // and the two getters need.
        if (childFragmentManager.findFragmentByTag("orders") == null) {
            childFragmentManager.beginTransaction().add(R.id.orderListContainer, OrderListFragment.newInstance(OrderListReq()) {}, "orders")
                .add(R.id.orderListContainer, OnLineOrderFragment(), "online").commitNow()
        }
        val tag = if (online) "online" else "orders"
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { if (it.tag == tag) transaction.show(it) else transaction.hide(it) }
        transaction.commitAllowingStateLoss()
        filterView.visibility = if (online) View.GONE else View.VISIBLE
    }

    /** 按关键字（单号或供应商）查两个标签的采购单；空时清掉关键字 */
    fun search(word: String) {
        // An empty word sets keyWord to null, which clears the keyword; the deep copy leaves the
        // list's current request untouched until updateRequest takes the new one.
        orderListFragment.updateRequest(orderListFragment.orderListReq.copyDeep().apply { keyWord = word.ifEmpty { null } })
        onLineOrderFragment.setOrderListReqCopy(onLineOrderFragment.orderListReq.copyDeep().apply { keyWord = word.ifEmpty { null } })
    }
}
