/*
 * Shows a paged list of a client's purchase orders, with a header that holds order totals and the
 * active time filter. Filters arrive as a CommonFinanceListReq and are copied into orderListReq.
 * Every load sends copyDeep() of that request to the presenter, with quickTimeTagId and
 * isCustomTime cleared, under one list path. Full reloads go through loadData and clear the
 * cursor, while load-more goes through loadNextPage and takes the cursor from the last pageInfo.
 * The isRefreshing and isLoadingMore flags decide whether a response replaces or extends the list,
 * and staleResponses drops responses and errors from loads that were superseded.
 */
package com.kotlin.suppliercenter.ui.client.detail.finance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderListReqTime
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.ext.setVisible
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.business.data.finance.base.copyDeep
import com.kotlin.business.utils.setNumberText
import com.kotlin.business.utils.showEmptyPage
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.adapter.finance.TransactionAdapter
import com.kotlin.suppliercenter.injection.component.client.ClientComponent
import com.kotlin.suppliercenter.ui.client.detail.finance.base.BaseFinanceFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class TransactionFragment : BaseFinanceFragment() {

    /**
     * Start and end date views in the header, set in addHeaderView and shown only when the filter
     * uses a custom time range.
     */
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null

    //region Header的成员
    private lateinit var layoutHeader: LinearLayout
    /**
     * Filled with the response's totalCount, not an amount, and only during a refresh.
     */
    private var receiptAmountView: TextView? = null
    /**
     * Receives paidAmount, but addHeaderView makes it INVISIBLE, so the value is never seen.
     */
    private var payAmountView: TextView? = null
    /**
     * Cached by createItemDecoration, so the list reuses one decoration instance.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var adapter: TransactionAdapter? = null
    /**
     * Holds the quick-time text, or "~" between the start and end views when a custom range is
     * used.
     */
    private var timeView: TextView? = null
    /**
     * A new load starts only when both flags are false. A forced loadData clears both flags and
     * counts the dropped load in staleResponses.
     */
    private var isLoadingMore: Boolean = false
    private var isRefreshing: Boolean = false
    /** Number of list responses still due from loads that a later full reload superseded. */
    private var staleResponses = 0
    private lateinit var refreshLayout: TwinklingRefreshLayout//公共刷新UI
    private lateinit var mRecyclerView: SwipeRecyclerView//公共

    /**
     * Last page info received. Its endCursor becomes the next load-more cursor, and onRefreshTry
     * resets it to an empty PageInfo.
     */
    private var pageInfo: PageInfo? = null
    private var orderList: MutableList<OrderBean> = ArrayList()
    /**
     * Changed in place by applyFinanceListReq, loadData, loadNextPage and onRefreshTry.
     * onPrepareData may replace it with the one in the arguments.
     */
    @Volatile
    var orderListReq: OrderListReq = OrderListReq(time = OrderListReqTime())
    //endregion

    companion object {
        // The request is stored under "ORDERLISTREQ", which onPrepareData reads back. The filter
        // key that onPrepareData also checks is not set here.
        fun newInstance(orderListReq: OrderListReq): TransactionFragment {
            val fragment =
                TransactionFragment()
            val bundle = Bundle()
            bundle.putSerializable("ORDERLISTREQ", orderListReq)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Always ends the load-more animation. Load-more stays enabled only when result.pageInfo
     * exists and hasNextPage is true. A null result or a null pageInfo disables it.
     */
    private fun updateLoadMoreState(result: OrderListInfo?) {
        if (result?.pageInfo != null) {
            if (result.pageInfo?.hasNextPage!!) {
                refreshLayout.finishLoadmore()
                refreshLayout.setEnableLoadmore(true)
                return
            }
        }

        refreshLayout.finishLoadmore()
        refreshLayout.setEnableLoadmore(false)
    }

    /**
     * Stores a copy of the filter, which updateHeader later reads through getCommonFinanceListReq.
     * It then moves the tag, userId (as clientId), custom flag and dates into orderListReq. The
     * dates are skipped if orderListReq.time is null.
     */
    private fun applyFinanceListReq(commonFinanceListReq: CommonFinanceListReq) {
        // Keep a deep copy of the filter.
        setCommonFinanceListReq(if (commonFinanceListReq == null) null else commonFinanceListReq!!.copyDeep())
        orderListReq.let {
            it.quickTimeTagId = commonFinanceListReq.quickTimeTagId
            it.clientId = commonFinanceListReq.userId
            it.isCustomTime = commonFinanceListReq.isCustomTime
            it.time?.startedAt = commonFinanceListReq.startCreateAt
            it.time?.endedAt = commonFinanceListReq.endCreateAt
        }
    }

    /**
     * Load-more starts disabled and is turned on only by updateLoadMoreState after a response
     * reports a next page.
     */
    private fun initRecyclerView() {
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setHeaderView(CommonRefreshView(context))
        refreshLayout.setBottomView(CommonLoadingView(context))
        mRecyclerView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        mRecyclerView.addItemDecoration(createItemDecoration())
        adapter = TransactionAdapter().apply { setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn) }
        adapter?.isAnimationFirstOnly = true
        mRecyclerView.setAdapter(adapter)
        showEmptyView()
        // Opens the order detail with the row's orderId and order type 1. A row without an orderId
        // is ignored.
        adapter?.setOnItemClickListener { _, _, position ->
            val orderBean = adapter?.data?.get(position)
            val orderId = orderBean?.orderId ?: return@setOnItemClickListener
            ARouter.getInstance()
                .build("/purchase/orderCenter/activity/order_detail")
                .withLong("ORDERID", orderId)
                .withInt("ORDERTYPE", 1)
                .navigation()
        }
    }

    /**
     * Reloads only for bottom-tab events whose module is purchase and whose position is the order
     * tab. The reload is posted with postDelayed, and the subscription is removed in onDestroy.
     */
    private fun registerBus() {
        Bus.observe<HomeBottomTabClickEvent>().subscribe { event ->
            // only purchase tab
            if (event.module_type != OrderType.purchase.key) {
                return@subscribe
            }
            if (event.position != HomeTabType.ORDER.type) {
                return@subscribe
            }
            postDelayed {
                loadAsyncData()
            }
        }.registerInBus(this)
    }

    /**
     * Puts the empty page on the adapter only when its data list is empty. The retry action starts
     * a full reload through onRefreshTry.
     */
    private fun showEmptyView() {
        if (getMItemList().isEmpty()) {
            adapter?.let { adapter ->
                adapter.showEmptyPage(activity!!, R.drawable.defaultpage_image_zwsj_h, "暂无数据") {
                    onRefreshTry()
                }
            }
        }
    }

    /**
     * The argument request replaces the default only if it casts to OrderListReq. A filter in the
     * arguments is applied on top of it.
     */
    override fun onPrepareData(savedInstanceState: Bundle?) {
        (arguments?.getSerializable("ORDERLISTREQ") as? OrderListReq)?.let { orderListReq = it }
        val filter =
            arguments?.getSerializable("COMMONFINANCELISTREQ") as? CommonFinanceListReq
        filter?.let { applyFinanceListReq(it) }
    }

    /**
     * Inflates without attaching, then adds the header to the given layout. The pay-amount label
     * and value are hidden, so only the count and the time range show. It also sets the view
     * fields that updateHeader writes.
     */
    fun addHeaderView(layoutHeader: LinearLayout?) {
        val headerView = LayoutInflater.from(context).inflate(R.layout.s_finance_list_header_two, layoutHeader, false)
        val tvTipsPayAmount =
            headerView.findViewById<TextView>(R.id.tvTipsPayAmount)
        receiptAmountView = headerView.findViewById<TextView>(R.id.receiptAmount)
        payAmountView = headerView.findViewById<TextView>(R.id.payAmount)
        tvTipsPayAmount.visibility = View.INVISIBLE
        payAmountView?.visibility = View.INVISIBLE
        val tvTipsCount = headerView.findViewById<TextView>(R.id.tip_mount)
        tvTipsCount.text = "累计采购单数："
        timeView = headerView.findViewById<TextView>(R.id.tvTime)
        startTimeView = headerView.findViewById<TextView>(R.id.tv_start_time)
        endTimeView = headerView.findViewById<TextView>(R.id.tv_end_time)
        layoutHeader?.addView(headerView)
    }

    override fun onInitListeners() {
        setRefreshListeners()
        registerBus()
    }

    /**
     * Uses the lateinit views bound in initViews.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        initRecyclerView()
        addHeaderView(layoutHeader)
    }

    override fun getLayoutId(): Int = R.layout.s_fragment_transaction

    /**
     * 加载数据
     */
    protected fun loadData(fouce: Boolean = true, method: (fouce: Boolean) -> Unit) {
        // An empty list always forces the load. Forcing while a load is in flight counts that load
        // as stale. Example: a load-more is pending and the filter changes, so staleResponses goes
        // from 0 to 1, and the next response to arrive is dropped, whichever request it answers.
        var fouce = fouce
        if (getMItemList() == null || getMItemList().size == 0) {
            fouce = true
        }
        if (fouce) {
            if (isRefreshing || isLoadingMore) staleResponses++
            isLoadingMore = false
            isRefreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }

        // A non-forced call made while a load is in flight does nothing.
        if (isLoadingMore || isRefreshing) {
            return
        }
        isRefreshing = true
        orderListReq.after = ""
        method(fouce)
    }

    /**
     * The totals change only while isRefreshing is set, so load-more pages and a null result leave
     * them as they were. The time area is updated on every call.
     */
    fun updateHeader(mCommonFinanceListReq: CommonFinanceListReq, result: OrderListInfo?) {
        if (isRefreshing) {
            result?.let {
                receiptAmountView?.let { tv ->
                    tv.setNumberText(it.totalCount.toString())
                }
                payAmountView?.let { tv ->
                    tv.setNumberText(it.paidAmount.toString())
                }
            }
        }

        startTimeView?.setVisible(mCommonFinanceListReq.isCustomTime!!)
        endTimeView?.setVisible(mCommonFinanceListReq.isCustomTime!!)
        if (mCommonFinanceListReq.isCustomTime!!) {
            startTimeView?.setText(mCommonFinanceListReq.startCreateAt.toString())
            endTimeView?.setText(mCommonFinanceListReq.endCreateAt.toString())
            timeView?.setText("~")
        } else {
            timeView?.setText(getTimeText(mCommonFinanceListReq).toString())
        }

    }

    /**
     * The decoration is created once: a 1dp line with the theme line color, as wide as the screen.
     */
    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        if (itemDecoration == null) {
            itemDecoration = DefaultItemDecoration(
                ContextCompat.getColor(
                    BaseApplication.getInstance(), R.color.theme_color_bg_up_pda_line
                ),
                DimenUtils.getScreenSize()[0].toInt(),
                DimenUtils.getDimen(R.dimen.dp_1)
            )
        }
        return itemDecoration!!
    }

    /**
     * Stale responses are consumed first and change nothing. pageInfo is replaced only when the
     * response carries one, so a missing pageInfo keeps the old cursor.
     */
    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        if (staleResponses > 0) {
            staleResponses--
            return
        }
        result.pageInfo?.let {
            pageInfo = it
        }
        updateHeader(getCommonFinanceListReq(), result)
        // Both branches are deferred with postDelayed and clear their flag only inside the block,
        // so a load started in between still sees the flag and is refused. A response that arrives
        // when neither flag is set only updates pageInfo and the header.
        if (isRefreshing) {
            val refreshListData = {
                getMItemList().clear()
                result?.let {
                    it.list?.let { ml ->
                        getMItemList().addAll(ml)
                    }
                }
                adapter?.setList(getMItemList())
                refreshLayout.finishRefreshing()
                updateLoadMoreState(result)
                isRefreshing = false
                showEmptyView()
            }
            postDelayed { refreshListData() }
        } else if (isLoadingMore) {
            val addListData = {
                result?.let {
                    it.list?.let { ml ->
                        adapter?.addData(ml)
                    }
                }
                updateLoadMoreState(result)
                isLoadingMore = false
                showEmptyView()
            }
            postDelayed { addListData() }
        }
    }

    override fun initViews(view: View) {
        layoutHeader = view.findViewById(R.id.layoutHeader)
        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    override fun onFilterChanged(commonFinanceListReq: CommonFinanceListReq) {
        applyFinanceListReq(commonFinanceListReq)
        onRefreshTry()
    }

    /**
     * Only list-path errors are handled here. A stale error uses up one staleResponses count. Any
     * other list error refreshes the time area, clears both flags, stops the animations and may
     * show the empty page. The return value comes from the superclass.
     */
    override fun onCommonInterceptorHandleError(
        text: String?,
        path: String?,
        code: Long?,
        exception: Throwable?
    ): Boolean {
        if (path == "web/order-srv/v1/PurchaseOrder/List" && staleResponses > 0) {
            staleResponses--
        } else if (path == "web/order-srv/v1/PurchaseOrder/List") {
            val mCommonFinanceListReq = getCommonFinanceListReq()
            updateHeader(mCommonFinanceListReq, null)
            isRefreshing = false
            isLoadingMore = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            showEmptyView()
        }
        return super.onCommonInterceptorHandleError(text, path, code, exception)
    }



    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    /**
     * Pull-to-refresh waits 1000 ms and then forces a full reload. Load-more waits 500 ms and goes
     * through loadNextPage, which may refuse it.
     */
    private fun setRefreshListeners() {
        refreshLayout.setOnRefreshListener(object : com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                postDelayed(1000L) {
                    onRefreshTry()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                val loadMoreData = {
                    orderListReq.let {
                        mPresenter.loadOrderList("web/order-srv/v1/PurchaseOrder/List", it.copyDeep().apply {
                            quickTimeTagId = null
                            isCustomTime = null
                        })
                    }


                }
                postDelayed(500L) {
                    loadNextPage {
                        loadMoreData()
                    }

                }
            }
        })
    }

    /**
     * Refused while any load is in flight. With no pageInfo, the cursor becomes null.
     */
    private fun loadNextPage(method: () -> Unit) {
        if (isLoadingMore || isRefreshing) {
            return
        }
        // Loading from next page.
        isLoadingMore = true
        orderListReq.after = pageInfo?.endCursor
        method()
    }

    /**
     * Resets the cursor and pageInfo right before sending. loadData is called with its default
     * force of true, so any pending load becomes stale.
     */
    private fun onRefreshTry() {
        val loadRefreshListData = {
            orderListReq.after = ""
            pageInfo = PageInfo()
            orderListReq.let {
                mPresenter.loadOrderList("web/order-srv/v1/PurchaseOrder/List", it.copyDeep().apply {
                    quickTimeTagId = null
                    isCustomTime = null
                })
            }

        }
        loadData {
            loadRefreshListData()
        }
    }

    /**
     * 获取订单列表
     */
    private fun getMItemList(): MutableList<OrderBean?> {
        return adapter?.data as MutableList<OrderBean?>
    }

    /**
     * Dependencies are injected through the client component.
     */
    override fun inject(mClientComponent: ClientComponent?) {
        mClientComponent?.injectTransaction(this)
    }

    /**
     * Starts a full refresh. The bottom-tab bus event also calls this.
     */
    override fun loadAsyncData() {
        onRefreshTry()
    }

}
