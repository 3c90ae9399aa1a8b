/*
 * Shows one client's orders as a paged list under a header that shows the order count and the
 * selected time range. A filter, taken from the arguments or from updateFilter, is copied into
 * orderListReq. reloadListData then asks the presenter for the first page, and guardedLoad asks
 * for the next page using the stored cursor. Two in-flight flags decide what a result does:
 * isLoadingMore replaces the list and updates the header totals, while isRefreshing appends items.
 * staleResponses lets a forced reload discard the answers to requests it superseded, and the views
 * must be bound in initViews before any loading starts.
 */
package com.kotlin.clientcenter.ui.client.detail.finance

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
import com.kotlin.business.utils.setEmptyStateView
import com.kotlin.business.utils.setNumberText
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.adapter.finance.TransactionAdapter
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.ui.client.detail.finance.base.BaseFinanceFragment
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * Description:客户订单
 */
class TransactionFragment : BaseFinanceFragment() {
    /**
     * Bound in initViews; touching these lateinit views before that throws.
     */
    private lateinit var refreshLayout: TwinklingRefreshLayout
    private lateinit var recyclerView: SwipeRecyclerView
    private lateinit var layoutHeader: LinearLayout

    /**
     * Set by guardedLoad while a next-page request is out; a result that arrives while this is set
     * is appended to the list.
     */
    private var isRefreshing = false
    /**
     * Set by loadList while a first-page request is out; a result that arrives while this is set
     * replaces the whole list and updates the header totals.
     */
    private var isLoadingMore = false
    /**
     * Number of list responses still due from loads that a later full reload superseded.
     */
    private var staleResponses = 0
    /**
     * Holds the last page info received; its endCursor becomes the after value for the next page,
     * and reloadListData resets it to a fresh PageInfo.
     */
    private var pageInfo: PageInfo? = null

    private var receiptAmountView: TextView? = null
    private var payAmountView: TextView? = null
    private var timeView: TextView? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null

    private var orderList: MutableList<OrderBean> = mutableListOf()
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var transactionAdapter: TransactionAdapter? = null
    /**
     * Kept across loads; each send works on a deep copy with quickTimeTagId and customTime
     * cleared, so those two fields live here only as filter state.
     */
    @Volatile
    var orderListReq: OrderListReq = OrderListReq(time = OrderListReqTime())

    companion object Companion {

        // Passes the request as a Serializable argument under ORDERLISTREQ, which onPrepareData
        // reads back.
        fun newInstance(orderListReq: OrderListReq): TransactionFragment {
            val fragment = TransactionFragment()
            val bundle = Bundle()
            bundle.putSerializable("ORDERLISTREQ", orderListReq)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun updateLoadmoreState(result: OrderListInfo?) {
        // Enables load-more only when the server reports another page; if pageInfo is present but
        // hasNextPage is null, the !! throws. Both branches stop the footer animation.
        if (result?.pageInfo != null && result?.pageInfo?.hasNextPage!!) {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(true)
        } else {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        }
    }

    private fun applyFilter(commonFinanceListReq: CommonFinanceListReq){
        // Keeps a deep copy of the filter as the fragment's finance request, which updateHeader
        // reads later, then copies its client, quick-time and custom-time fields into the order
        // request. If orderListReq.time is null, the start and end dates are skipped.
        setFinanceListReq(commonFinanceListReq.copyDeep())
        orderListReq.quickTimeTagId = commonFinanceListReq.quickTimeTagId
        orderListReq.clientId = commonFinanceListReq.userId
        orderListReq.customTime = commonFinanceListReq.isCustomTime
        orderListReq.time?.startedAt = commonFinanceListReq.startCreateAt
        orderListReq.time?.endedAt = commonFinanceListReq.endCreateAt
    }

    /**
     * 设置刷新样式
     */
    private fun setupRecyclerView() {
        refreshLayout.setEnableLoadmore(false)

        val headerView = CommonRefreshView(context)
        refreshLayout.setHeaderView(headerView)

        val bottomView = CommonLoadingView(context)
        refreshLayout.setBottomView(bottomView)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // createItemDecoration caches one instance, so every setup adds that same object.
        recyclerView.addItemDecoration(createItemDecoration())
        transactionAdapter = TransactionAdapter()
        transactionAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        transactionAdapter?.isAnimationFirstOnly = true
        recyclerView.adapter = transactionAdapter
        // Installs the empty placeholder, whose retry action calls reloadListData.
        showEmptyView()
        // 列表Item点击事件打开详情
        transactionAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val bean = transactionAdapter?.data?.get(i)
            // Tapping an order without an id does nothing.
            bean?.orderId?.let {
                ARouter.getInstance()
                    .build("/orderCenter/activity/order_detail")
                    .withLong("ORDERID", it)
                    .withInt("ORDERTYPE", 1)
                    .navigation()
            }

        }

    }

    /**
     * 没有请求进行时加载下一页
     */
    private fun guardedLoad(method: () -> Unit) {
        // Runs only when no request is out, so a second load-more during a pending one is ignored;
        // setting isRefreshing here marks the result for appending.
        if (!isRefreshing && !isLoadingMore) {
            isRefreshing = true
            // Cursor paging: the next page starts after the previous page's endCursor, which is
            // null if nothing has loaded yet.
            orderListReq.after = pageInfo?.endCursor
            method()
        }
    }

    /**
     * 监听首页底部订单Tab点击，重新加载数据
     */
    private fun registerBus() {
        Bus.bus
            .ofType(HomeBottomTabClickEvent::class.java)
            .subscribe { event ->
                if (event.module_type == OrderType.sales.key) {
                    if (event.position == HomeTabType.ORDER.type) {
                        postOnUi {
                            loadAsyncData()
                        }
                    }
                }
            }
            .registerInBus(this)
    }

    private fun showEmptyView() {
        // getMItemList needs the adapter created in setupRecyclerView; called before that, the
        // cast of null throws.
        if (getMItemList().isEmpty()) {
            transactionAdapter?.let { preloadAdapter ->
                activity!!.let { context ->
                    preloadAdapter.setEmptyStateView(
                        context,
                        R.drawable.defaultpage_image_zwsj_h,
                        "暂无数据"
                    ) {
                        reloadListData()
                    }
                }
            }
        }
    }

    override fun onPrepareData(savedInstanceState: Bundle?) {
        (arguments?.getSerializable("ORDERLISTREQ") as? OrderListReq)?.let { orderListReq = it }
        val mFinanceListReq = arguments?.getSerializable("COMMONFINANCELISTREQ") as? CommonFinanceListReq
        mFinanceListReq?.let { applyFilter(it) }
    }

    override fun updateFilter(commonFinanceListReq: CommonFinanceListReq){
        applyFilter(commonFinanceListReq)
        // A filter change always forces a first-page reload.
        reloadListData()
    }

    override fun injectComponent(mClientComponent: ClientComponent?) {
        mClientComponent?.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.c_fragment_transaction

    override fun onInitListeners() {
        initRecycViewList()
        registerBus()
    }

    override fun loadAsyncData() {
        reloadListData()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        setupRecyclerView()
        addHeaderView(layoutHeader)
    }

    protected fun loadList(fouce: Boolean = true, method: (fouce: Boolean) -> Unit) {
        var fouce = fouce
        // When the load is forced or the list is empty, any request still out is counted as stale,
        // the flags and animations are reset, and the load is treated as forced. Example: a
        // next-page request is pending (isRefreshing) when the filter changes, so staleResponses
        // becomes 1 and the new request goes out; the old page's response is then dropped and the
        // new one fills the list. When the load is unforced, the list has items and a request is
        // out, nothing is sent.
        if (getMItemList().isEmpty() || fouce) {
            if (isRefreshing || isLoadingMore) staleResponses++
            isRefreshing = false
            isLoadingMore = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            fouce = true
        }

        if (!isRefreshing && !isLoadingMore) {
            isLoadingMore = true
            // The first page is requested with no cursor.
            orderListReq.after = ""
            method(fouce)
        }
    }

    override fun initViews(view: View) {
        layoutHeader = view.findViewById(R.id.layoutHeader)
        recyclerView = view.findViewById(R.id.mRecyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    fun updateHeader(mCommonFinanceListReq: CommonFinanceListReq, result: OrderListInfo?) {
        // Totals are updated only from first-page results, and a null result (the error path)
        // leaves them unchanged; receiptAmountView shows totalCount.
        if (isLoadingMore) {
            result?.let {
                receiptAmountView?.let { view ->
                    view.setNumberText(
                        it.totalCount.toString()
                    )
                }
                payAmountView?.let { view -> view.setNumberText(it.paidAmount.toString()) }
            }
        }

        // isCustomTime must be set, since !! throws on null. A custom range shows the start and
        // end dates with "~" between them; otherwise getTimeText supplies the label.
        startTimeView?.setVisible(mCommonFinanceListReq.isCustomTime!!)
        endTimeView?.setVisible(mCommonFinanceListReq.isCustomTime!!)
        if (mCommonFinanceListReq.isCustomTime!!) {
            startTimeView?.text = mCommonFinanceListReq.startCreateAt.toString()
            endTimeView?.text = mCommonFinanceListReq.endCreateAt.toString()
            timeView?.text = "~"
        } else {
            timeView?.text = getTimeText(mCommonFinanceListReq).toString()
        }
    }

    /**
     * 添加头部
     */
    fun addHeaderView(layoutHeader: LinearLayout?) {
        // Inflated without attaching and added to layoutHeader at the end; updateHeader writes to
        // the view references kept here.
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.c_finance_list_header_two,
                layoutHeader,
                false
            )
        val tipsPayAmountView: TextView = view.findViewById(R.id.tvTipsPayAmount)
        receiptAmountView = view.findViewById(R.id.receiptAmount)
        payAmountView = view.findViewById(R.id.payAmount)
        // INVISIBLE rather than GONE keeps the layout space of the paid-amount block.
        tipsPayAmountView.visibility = View.INVISIBLE
        payAmountView?.visibility = View.INVISIBLE
        val tvAmount = view.findViewById<TextView>(R.id.tip_mount)
        tvAmount.text = "累计订单数量："
        timeView = view.findViewById(R.id.tvTime)

        startTimeView = view.findViewById(R.id.tv_start_time)
        endTimeView = view.findViewById(R.id.tv_end_time)

        layoutHeader?.addView(view)
    }

    private fun initRecycViewList() {
        refreshLayout
            .setOnRefreshListener(object : RefreshListenerAdapter() {

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    // The reload runs 1000 ms after the pull; because it is forced, it supersedes
                    // any pending load.
                    postDelayed(1000L) {
                        reloadListData()
                    }
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    // Load-more waits 500 ms and goes through guardedLoad, so it is skipped while
                    // any request is out.
                    postDelayed(500L) {
                        guardedLoad {
                            mPresenter.getOrderList(
                                "web/order-srv/v1/Order/List",
                                orderListReq.copyDeep().apply { quickTimeTagId = null;customTime = null })
                        }
                    }
                }
            }
            )
    }
    private fun reloadListData() {
        // loadList has already cleared the cursor; pageInfo is reset here so the old endCursor is
        // not reused.
        loadList {
            orderListReq.after = ""
            pageInfo = PageInfo()
            mPresenter.getOrderList(
                "web/order-srv/v1/Order/List",
                orderListReq.copyDeep().apply { quickTimeTagId = null;customTime = null }
            )
        }
    }
    private fun getMItemList(): MutableList<OrderBean> {
        return transactionAdapter?.data as MutableList<OrderBean>
    }

    override fun onCommonInterceptorHandleError(
        errorMsg: String?,
        path: String?,
        errorCode: Long?,
        ex: Throwable?
    ): Boolean {
        // Errors on the list path count against staleResponses just as results do. A current error
        // clears both flags, stops the animations and shows the placeholder if the list is empty.
        // Errors on other paths go straight to the base handler.
        if(path == "web/order-srv/v1/Order/List" && staleResponses > 0){
            staleResponses--
        } else if(path == "web/order-srv/v1/Order/List"){
            val cus = getFinanceListReq()
            updateHeader(cus,null)
            isLoadingMore = false
            isRefreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            showEmptyView()
        }
        return super.onCommonInterceptorHandleError(errorMsg, path, errorCode, ex)
    }

    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        // Stale responses are matched by count, not by request: while the counter is positive, the
        // next arrival is discarded whatever request it answers.
        if (staleResponses > 0) {
            staleResponses--
            return
        }
        // A result without page info keeps the previous pageInfo.
        result.pageInfo?.let {
            pageInfo = it
        }
        updateHeader(getFinanceListReq(), result)
        if (isLoadingMore) {
            postOnUi {
                // Clearing and refilling the adapter's own list, then calling setList, replaces
                // the contents in one pass.
                getMItemList().clear()
                result.list?.let { it1 -> getMItemList().addAll(it1) }
                transactionAdapter?.setList(getMItemList())
                refreshLayout.finishRefreshing()
                updateLoadmoreState(result)
                isLoadingMore = false
                showEmptyView()
            }
        } else if (isRefreshing) {
            postOnUi {
                // Next-page items are appended after the existing ones.
                result.list?.let { it1 -> transactionAdapter?.addData(it1) }
                updateLoadmoreState(result)
                isRefreshing = false
                showEmptyView()
            }
        }
    }

    /**
     * 创建分割线
     */
    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Built once and reused; the line colour comes from the application context, so it does
        // not depend on the fragment being attached.
        if (itemDecoration == null) {
            itemDecoration = DefaultItemDecoration(
                ContextCompat.getColor(
                    BaseApplication.context,
                    R.color.theme_color_bg_up_pda_line
                ),
                DimenUtils.getScreenSize()[0].toInt(),
                DimenUtils.getDimen(R.dimen.dp_1)
            )
        }
        return itemDecoration!!
    }

}
