/*
 * Shows a paged list of purchase orders from the AggregationList path, with pull-to-refresh,
 * automatic page loading, an empty placeholder and a filter-tips bar. A reload goes through
 * requestOrderList and loadListPage, then to the presenter. The answer arrives in
 * onCommonOrderListInfoResult, which replaces the list when isRefreshing is set or appends to it
 * when isLoading is set. Those two flags keep requests from overlapping. staleResults makes the
 * result and error callbacks drop answers from requests that a forced reload superseded. pageInfo
 * carries the cursor from each answer into the next page request. Reloads also come from bus
 * events, returns from the detail screen, the empty placeholder and later resumes whose time range
 * has moved.
 */
package com.kotlin.purchaseorder.ui.order.home.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.ext.toast
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.utils.DateUtils
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.widgets.CommonFilterTipsView
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.data.pay.OrderRefreshEvent
import com.kotlin.business.utils.setEmptyHolderView
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.adapter.OrderListAdapter
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpFragment
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import event.DataSourceStatusEvent
import org.jetbrains.anko.internals.AnkoInternals

class OrderListFragment : BaseOrderMvpFragment() {

    /**
     * Built once by createItemDecoration and reused after that, so the same instance is added on
     * every call.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null

    private lateinit var refreshLayout: TwinklingRefreshLayout
    private lateinit var mRecyclerView: SwipeRecyclerView

    private lateinit var filter_tips_layout: CommonFilterTipsView
    private lateinit var layoutDataSourceUnavailableTips: View

    /**
     * Stops a second subscription when onRestoreState runs again. onDestroyView clears it after
     * unregistering, so a recreated view subscribes anew.
     */
    private var busObserved = false

    /**
     * isLoading marks an appended page request from runLoadRequest, and isRefreshing marks a
     * first-page request from loadListPage. While either is set, runLoadRequest does nothing.
     */
    private var isLoading = false
    private var isRefreshing = false
    /** Answers still due from loads that a forced reload superseded; they are dropped. */
    private var staleResults = 0
    /**
     * Taken only from first-page answers; a null total becomes 0. The filter tips show it.
     */
    private var totalCount: Long = 0
    /**
     * Its endCursor becomes the after cursor of the next page request. Each reload swaps in a new
     * PageInfo before sending.
     */
    private var pageInfo: PageInfo? = null
    /**
     * Kept out of the request itself. Each reload turns it into a start and end time through
     * DateUtils, so a quick tag always follows the current date.
     */
    var quickTimeTagId: String? = null

    //request code
    protected var activityRequestCode = 100

    var orderListReq: OrderListReq = OrderListReq()
        set(value) {
            field = value
        }

    var adapter: OrderListAdapter? = OrderListAdapter()
        set(value) {
            field = value
        }

    private var orderList: MutableList<OrderBean> = ArrayList()

    var resetFilterDefaultStutus: () -> Unit = { }

    var isFirstResume = true

    /**
     * Reads and writes go straight to the adapter's own data list. Changes made here only show on
     * screen after setList or addData.
     */
    private val mItemList: MutableList<OrderBean?>
        get() = adapter?.data as MutableList<OrderBean?>

    override fun getLayoutId(): Int {
        return R.layout.p_fragment_order_list
    }

    override fun onInitListeners() {
        setupRefreshListener()
    }

    override fun onPrepareData(savedInstanceState: Bundle?) {
        // Needs the ORDERLISTREQ argument that newInstance stores. Without it, the cast throws.
        val req = arguments?.getSerializable("ORDERLISTREQ") as OrderListReq
        // The deep copy keeps later edits to the request from reaching the caller's object. The
        // quick tag moves into its own field.
        orderListReq = req.copyDeep().apply {
            quickTimeTagId = null
        }
        quickTimeTagId = req.quickTimeTagId
    }

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.injectOrderListFragment(this)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        observeOrderRefresh()
        initRecyclerView()
    }

    override fun initViews(view: View) {
        filter_tips_layout = view.findViewById(R.id.filter_tips_layout)
        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        layoutDataSourceUnavailableTips = view.findViewById(com.kotlin.ordercenter.R.id.layoutDataSourceUnavailableTips)
    }

    private fun initRecyclerView() {

        refreshLayout.setAutoLoadMore(true)

        val headerView = CommonRefreshView(requireContext())
        refreshLayout.setHeaderView(headerView)

        val bottomView = CommonLoadingView(requireContext())
        refreshLayout.setBottomView(bottomView)

        mRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )

        mRecyclerView.addItemDecoration(createItemDecoration())
        //设置adapter
        adapter = OrderListAdapter().apply {
            isAnimationFirstOnly = true
        }

        mRecyclerView.adapter = adapter
        showEmptyView()
        // The detail screen opens with activityRequestCode, and onActivityResult reloads the list
        // when it returns.
        adapter?.setOnItemClickListener { adapter, view, position -> onOrderItemClick(adapter, view, position) }
    }

    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivityForResult(
            AnkoInternals.createIntent(
                requireActivity(),
                OrderDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "ORDERID" to mItemList[position]?.orderId,
                    "ORDERTYPE" to OrderDetailActivity.getOrderType()
                )
            ),
            activityRequestCode
        )
    }


    private fun setupRefreshListener() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // The reload waits one second and a page load waits half a second; the request
                // goes out only after that delay.
                postDelayed(1000) {
                    requestOrderList()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                postDelayed(500) {
                    // A page load uses the same path as a reload. runLoadRequest fills in the
                    // after cursor first.
                    runLoadRequest { mPresenter.loadOrderList("web/order-srv/v1/PurchaseOrder/AggregationList", orderListReq) }  // 加载数据
                }
            }
        })
    }

    private fun runLoadRequest(method: () -> Unit) {
        if ((isLoading || isRefreshing)) {
            return
        }
        isLoading = true
        // For example, if the last answer reported endCursor "c9", this request asks for the page
        // after "c9". An unset pageInfo sends null.
        orderListReq.after = pageInfo?.endCursor
        method()
    }

    private fun observeOrderRefresh() {
        if (busObserved) return
        Bus.observe<OrderRefreshEvent>()
            .subscribe { event ->
                onOrderRefreshEvent(event)
            }.registerInBus(this)
        busObserved = true
    }

    private fun onOrderRefreshEvent(event: OrderRefreshEvent) {
        // Only events whose module_type equals the sales key cause a reload; all others are
        // ignored.
        if (event.module_type != OrderType.sales.key) return
        requestOrderList()
    }


    /**
     * 加载或者刷新 传入true则重新请求接口
     */
    protected fun loadListPage(fouce: Boolean = true, method: (isFirstPage: Boolean?) -> Unit) {
        var isFirstPage: Boolean? = false

        // A forced reload, or any load on an empty list, abandons whatever request is in flight.
        // For example, a reload issued while a page load is pending sets staleResults to 1, so
        // that pending answer is dropped when it arrives. Both spinners are stopped here.
        if (mItemList.isEmpty() || fouce) {
            if (isLoading || isRefreshing) staleResults++
            isLoading = false
            isRefreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            isFirstPage = true
        }

        // Reached with a flag still set only when the reload is not forced, the list has items and
        // a request is pending. The new call is then skipped.
        if (isLoading || isRefreshing) {
            return
        }

        // Setting isRefreshing makes the answer replace the list instead of appending to it.
        isRefreshing = true
        orderListReq.after = ""
        method(isFirstPage)
    }

    /**
     * 重置分页并重新请求第一页
     */
    private fun requestOrderList() = loadListPage(true) { isFirstPage ->
        if (quickTimeTagId != null) {
            // The time range is written only when the tag maps to an interval and the request
            // already has a time object.
            val dateInterval = DateUtils.getDateInterval(quickTimeTagId!!)
            if (dateInterval != null) {
                orderListReq.time?.startedAt = dateInterval.startTime
                orderListReq.time?.endedAt = dateInterval.endTime
            }
        }
        orderListReq.after = ""
        pageInfo = PageInfo()
        orderListReq.apply {
            // A staffId equal to this value is sent as null, so the request carries no staff
            // filter.
            if (this.staffId != null && this.staffId == 9876543210L) {
                this.staffId = null
            }
        }

        // If the fragment is not ready, no request is sent and a toast asks the user to leave and
        // try again.
        if (isFragmentReady()) {
            mPresenter.loadOrderList("web/order-srv/v1/PurchaseOrder/AggregationList", orderListReq)  // 加载数据
        } else {
            toast("初始化失败，请退出重试")
        }
    }

    /**
     * By default the list reloads with a fresh request that has no quick tag and no custom time.
     * The tag is read from the argument before that argument is copied.
     */
    fun updateRequest(orderListReq: OrderListReq = OrderListReq().copyDeep().apply {
        quickTimeTagId = null
        customTime = null
    }) {
        quickTimeTagId = orderListReq.quickTimeTagId
        this.orderListReq = orderListReq.copyDeep()
        requestOrderList()
    }

    /**
     * 切换到当前页时判断时间段变化 调用刷新
     */
    fun refreshIfTimeChanged() {

        // Reloads only when the interval for the same tag now starts at a different time from the
        // one last sent, for example after the period has moved on.
        if (quickTimeTagId != null) {
            val dateInterval = DateUtils.getDateInterval(quickTimeTagId!!)
            if (dateInterval != null) {
                if (dateInterval.startTime != orderListReq.time?.startedAt) {
                    requestOrderList()
                }
            }
        }
    }

    protected fun createItemDecoration(): RecyclerView.ItemDecoration {

        // Uses the screen width and 10dp for the decoration's sizes.
        if (itemDecoration == null) {
            //这里指定了边距的颜色，以及化线的宽度
            itemDecoration =
                DefaultItemDecoration(
                    ContextCompat.getColor(
                        BaseApplication.appContext,
                        com.kotlin.goodscenter.R.color.theme_color_bg_up_pda_line
                    ),
                    DimenUtils.getScreenSize()[0].toInt(),
                    DimenUtils.getDimenPx(R.dimen.dp_10)
                )
        }
        return itemDecoration!!
    }


    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        // Each superseded request takes away exactly one answer, so the counter returns to 0 once
        // they have all arrived.
        if (staleResults > 0) {
            staleResults--
            return
        }
        result.pageInfo?.let {
            pageInfo = it
        }

        // The data-source notice is updated only on first-page answers to keyword searches. A
        // dataSource of 2 hides it and sends true; any other value shows it and sends false.
        if (!orderListReq.keyWord.isNullOrEmpty() && isRefreshing) {
            if (result.dataSource != 2L) {
                Bus.send(DataSourceStatusEvent(false))
                layoutDataSourceUnavailableTips.visibility = View.VISIBLE
            } else {
                Bus.send(DataSourceStatusEvent(true))
                layoutDataSourceUnavailableTips.visibility = View.GONE
            }
        }

        if (isRefreshing) {
            totalCount = result.totalCount ?: 0

            // isRefreshing stays set until this deferred block runs, so a page load cannot start
            // between the answer arriving and the list being replaced.
            postDelayed {
                mItemList.clear()
                result.list?.let {
                    mItemList.addAll(it)
                }
                adapter?.setList(mItemList)
                refreshLayout.finishRefreshing()
                finishRefresh(result)
                isRefreshing = false
                showEmptyView()
            }
        } else if (isLoading) {
            // A page answer appends to the current items instead of replacing them.
            postDelayed {
                result.list?.let {
                    adapter?.addData(it)
                }
                finishRefresh(result)

                isLoading = false
                showEmptyView()
            }
        }

        // Runs for every accepted answer, but the count comes from the last first-page answer.
        setFilterTips(buildFilterTips(orderListReq, totalCount.toInt(), { resetFilterDefaultStutus() }))
    }

    private fun finishRefresh(result: OrderListInfo?) {
        // Loading more stays enabled only while the answer reports hasNextPage. A missing pageInfo
        // turns it off.
        if (result?.pageInfo != null && result.pageInfo?.hasNextPage!!) {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(true)
        } else {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        }
    }


    private fun showEmptyView() {
        // The placeholder's retry action reloads the first page. Nothing is shown once the
        // fragment is detached.
        if (mItemList.isNullOrEmpty() && activity != null) {
            adapter?.setEmptyHolderView(
                activity!!, R.drawable.defaultpage_image_zwcgd_b, "暂无采购单",
                true
            ) {
                requestOrderList()
            }
        }
    }

    override fun loadAsyncData() {
        requestOrderList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering ties the bus subscription to the view's lifetime. Resetting busObserved
        // lets the next onRestoreState subscribe again.
        Bus.unregister(this)
        busObserved = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the detail screen reloads the list, whatever the result code.
        if (requestCode == activityRequestCode) {
            requestOrderList()
        }
    }

    override fun onCommonInterceptorHandleError(
        text: String?,
        path: String?,
        code: Long?,
        exception: Throwable?
    ): Boolean {
        // An error for a superseded request only uses up one stale slot, so the current request's
        // flags stay set.
        if (path == "web/order-srv/v1/PurchaseOrder/AggregationList" && staleResults > 0) {
            staleResults--
        } else if (path == "web/order-srv/v1/PurchaseOrder/AggregationList") {
            // Both flags are cleared, so the next pull or page load can start, and the spinners are
            // stopped for this list path only.
            isRefreshing = false
            isLoading = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            showEmptyView()
        }
        // The base class decides the return value and any further error handling.
        return super.onCommonInterceptorHandleError(text, path, code, exception)
    }

    override fun setFilterTips(filter: CommonFilterTipsBean) {
        filter_tips_layout.setData(filter)
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped. Later resumes reload only if the quick-tag time range has
        // moved.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            refreshIfTimeChanged()
        }
    }

    companion object {

        fun newInstance(
            orderListReq: OrderListReq,
            resetFilterDefaultStutus: () -> Unit
        ): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putSerializable("ORDERLISTREQ", orderListReq)
            // The reset callback is set on the instance, not in the bundle. The filter tips call
            // it through buildFilterTips.
            fragment.resetFilterDefaultStutus = resetFilterDefaultStutus
            fragment.arguments = bundle
            return fragment
        }
    }


}
