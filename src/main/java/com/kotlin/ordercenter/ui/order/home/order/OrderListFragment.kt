/*
 * Shows sales orders for the filter in orderListReq, one page at a time, through the presenter's
 * getOrderList on PATH, with results coming back to onCommonOrderListInfoResult. A refresh or a
 * new filter asks for the first page with after cleared and replaces the rows. Load-more asks for
 * the rows after the last shown orderId and appends them, and isLoadingMore tells the result
 * handler which of the two it is. Filter changes and home-tab taps arrive over Bus.
 */
package com.kotlin.ordercenter.ui.order.home.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.adapter.OnlineOrderListAdapter
import com.kotlin.ordercenter.data.protocol.event.OrderFilterEvent
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpFragment
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

/**
 * 销售单列表：按 orderListReq（客户、状态、关键字）查询，最新的在前；下拉刷新、上拉加载，点开看详情，
 * 回来时刷新；OrderFilterEvent 换查询条件，点首页的订单标签时重新加载
 */
class OrderListFragment : BaseOrderMvpFragment() {

    private lateinit var refreshLayout: TwinklingRefreshLayout

    val adapter = OnlineOrderListAdapter()

    /**
     * Only setRequest replaces the filter; OrderTabFragment reads it and changes a copyDeep of it.
     */
    var orderListReq = OrderListReq()
        private set

    /**
     * True from a load-more request until its result or error; a full reload clears it so its
     * result replaces the list.
     */
    private var isLoadingMore = false

    /**
     * Set when an order is opened, so that onResume reloads once on the way back.
     */
    private var opened = false

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_order_list

    override fun initViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout.setHeaderView(CommonRefreshView(requireContext()))
        refreshLayout.setBottomView(CommonLoadingView(requireContext()))
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            opened = true
            startActivity(Intent(requireActivity(), OrderDetailActivity::class.java)
                .putExtra("ORDERID", adapter.data[position].orderId ?: 0L)
                .putExtra("ORDERTYPE", OrderDetailActivity.getDefaultOrderType()))
        }
    }

    override fun onInitListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) = loadAsyncData()

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Skips a load-more while one is pending, or when the list is empty and there is
                // no cursor; either way the footer spinner is closed at once.
                if (isLoadingMore || adapter.data.isEmpty()) return refreshLayout?.finishLoadmore() ?: Unit
                isLoadingMore = true
                // Cursor paging: if the last row has orderId 1024, the request carries after =
                // "1024".
                mPresenter.getOrderList(PATH, orderListReq.copyDeep().apply { after = adapter.data.last().orderId?.toString() })
            }
        })
        // The status tabs of OrderTabFragment also arrive here; registerInBus ties both
        // subscriptions to this fragment so Bus.unregister in onDestroyView drops them.
        Bus.observe<OrderFilterEvent>().subscribe { setRequest(it.orderListReq) }.registerInBus(this)
        // Reloads only for a tap on the home order tab whose module_type is sales.
        Bus.observe<HomeBottomTabClickEvent>().filter { it.position == HomeTabType.ORDER.type && it.module_type == OrderType.sales.key }
            .subscribe { loadAsyncData() }.registerInBus(this)
    }

    /** 换查询条件，重新加载 */
    fun setRequest(request: OrderListReq) {
        orderListReq = request.copyDeep()
        loadAsyncData()
    }

    override fun loadAsyncData() {
        // Clearing the flag first makes the coming result replace the list even if a load-more was
        // pending.
        isLoadingMore = false
        mPresenter.getOrderList(PATH, orderListReq.copyDeep().apply { after = null })
    }

    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        if (isLoadingMore) adapter.addData(result.list) else adapter.setList(result.list)
        isLoadingMore = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        // Load-more stays on only when pageInfo.hasNextPage is true; a missing pageInfo or flag
        // turns it off.
        refreshLayout.setEnableLoadmore(result.pageInfo?.hasNextPage == true)
        // Checked after the update, so an appended empty page leaves the hint hidden.
        view?.findViewById<View>(R.id.tv_order_empty)?.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // An error ends either kind of load, so the flag and both spinners are reset.
        isLoadingMore = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        return false
    }

    override fun onResume() {
        super.onResume()
        if (opened) {
            opened = false
            loadAsyncData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Bus.unregister(this)
    }

    companion object {
        const val PATH = "web/order-srv/v1/Order/List"

        /** 订单状态的取值和名称（null：全部） */
        val STATUS = listOf(null to "全部", "unfinished" to "未完成", "finished" to "已完成", "returned" to "已退货")
    }
}
