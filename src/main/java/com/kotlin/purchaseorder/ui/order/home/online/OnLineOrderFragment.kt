/*
 * Shows a cursor-paged list of online orders awaiting acceptance, limited to the current month,
 * with pull-to-refresh and automatic load-more. A full reload runs reloadOrderList → loadData →
 * presenter, and a next page runs requestLoadMore → presenter. Both answers come back through
 * onCommonOrderListInfoResult, which uses the isRefreshing and isLoadingMore flags to decide
 * whether to replace or append the adapter data. staleResponses makes the answers of load-mores
 * cut off by a reload get dropped, and the list-path error handler resets the same state.
 */
package com.kotlin.purchaseorder.ui.order.home.online

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderListReqTime
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.utils.DateUtils
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.utils.setEmptyHolderView
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.adapter.OnlineOrderListAdapter
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.service.OrderRequestPath
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpFragment
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import org.jetbrains.anko.intentFor

class OnLineOrderFragment : BaseOrderMvpFragment() {

    /**
     * Both views are bound in initViews; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerView:SwipeRecyclerView
    private lateinit var refreshLayout: TwinklingRefreshLayout

    /**
     * Built once by createItemDecoration and reused after that.
     */
    var itemDecoration: RecyclerView.ItemDecoration?= null

    // 服务器请求参数
    var orderListReq = OrderListReq()

    /**
     * Replaced in initRecyclerView; the list itself lives in the adapter's data, read through
     * getMItemList.
     */
    var adapter: OnlineOrderListAdapter? = OnlineOrderListAdapter()

    private var itemList = mutableListOf<OrderBean>()

    /**
     * Passed to startActivityForResult for the detail screen and checked again in
     * onActivityResult.
     */
    protected var requestCode:Int = 200

    // 服务器返回分页信息
    private var pageInfo: PageInfo? = null

    /**
     * Set by requestLoadMore and cleared in the posted append block or the error handler; while it
     * is true, further load-mores do nothing.
     */
    private var isLoadingMore = false

    /**
     * Set by loadData and cleared in the posted replace block or the error handler.
     */
    private var isRefreshing = false
    /** Number of next-page responses still due from loads that a later full reload superseded. */
    private var staleResponses = 0

    /**
     * 列表设置
     */
    private fun initRecyclerView() {
        // Load-more can start when the list reaches its end, so onLoadMore may fire without a pull
        // gesture.
        refreshLayout.setAutoLoadMore(true)

        val refreshHeaderView = CommonRefreshView(activity!!)

        refreshLayout.setHeaderView(refreshHeaderView)

        val refreshBottomView = CommonLoadingView(activity!!)
        refreshLayout.setBottomView(refreshBottomView)

        val linerLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.run {
            layoutManager = linerLayoutManager
            addItemDecoration(createItemDecoration())
        }

        adapter = OnlineOrderListAdapter()

        adapter?.animationEnable = true
        adapter?.isAnimationFirstOnly = true
        mRecyclerView.adapter = adapter

        // 显示无数据占位图
        showEmptyView()

        adapter?.setOnItemClickListener{
            _, _, position ->
            val orderId = getMItemList()[position]?.orderId

            val type = Pair("ORDERID", orderId)
            val orderType = Pair("ORDERTYPE", OrderDetailActivity.getOnlineOrderType())

            // When the detail screen finishes with RESULT_OK, onActivityResult reloads the list.
            startActivityForResult(requireActivity().intentFor<OrderDetailActivity>(type, orderType), requestCode)

        }
    }

    /**
     * Skips the call while either load is running, so one page request is outstanding at a time.
     */
    private fun requestLoadMore(method: () -> Unit) {
        if (isLoadingMore) {
            return
        }
        if (isRefreshing) {
            return
        }
        isLoadingMore = true
        // Continues from the last stored cursor; just after a reload this comes from the blank
        // PageInfo until the first response replaces it.
        orderListReq.after = pageInfo?.endCursor
        method.invoke()
    }

    private fun reloadOrderList() {

        // Uses the default fouce = true, so both flags are always reset and a request always goes
        // out; the isEmpty argument is unused here.
        loadData { isEmpty ->

            orderListReq.after = ""
            // Drops the old cursor so a load-more cannot continue the previous result set.
            pageInfo = PageInfo()

            mPresenter.getCommonOrderListInfo(OrderRequestPath.getOrderListPath(),orderListReq)

        }
    }

    /**
     * 显示空布局
     */
    private fun showEmptyView() {

        // The placeholder is only set when the list is empty; tapping it reloads.
        val isEmpty = getMItemList().isNullOrEmpty()

        if (isEmpty){
            adapter?.let {
                adapter->
                adapter.setEmptyHolderView(activity!!,
                    R.drawable.defaultpage_image_zwdd_o,
                    "暂无待接云采购单") { reloadOrderList() }
            }

        }

    }

    /**
     * 云代采数据初始化
     */
    override fun onPrepareData(savedInstanceState: Bundle?) {
        super.onPrepareData(savedInstanceState)

        // The base query is online orders still waiting to be accepted, within the current month's
        // interval.
        val orderReq =
            OrderListReq(orderType = "online", waitAccept = true)

        val orderTime = OrderListReqTime()
        val dataInterval = DateUtils.getMonthInterval()
        orderTime.startedAt = dataInterval.startTime
        orderTime.endedAt = dataInterval.endTime
        orderReq.time = orderTime

        orderReq.quickTimeTagId = "month"

        orderListReq = orderReq.copyDeep()

    }

    /**
     * 加载数据
     * @param fouce 是否强制刷新
     */
    protected fun loadData(fouce: Boolean = true, method: (Boolean) -> Unit ) {
        // Example: fouce = false with items shown and a load-more running skips the reset block,
        // then returns at the isLoadingMore check without calling method.
        var isEmpty = false

        if (getMItemList().isEmpty() || fouce) {
            isEmpty = true
            // A load-more still in flight is counted, so the next list response or list error is
            // dropped instead of being appended to the new first page.
            if (isLoadingMore) staleResponses++
            isLoadingMore = false
            isRefreshing = false

            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }

        if (isLoadingMore) {
            return
        }
        if (isRefreshing) {
            return
        }
        isRefreshing = true
        // A full load always starts from the first page.
        orderListReq.after = ""

        method(isEmpty)
    }

    /**
     * 接收请求参数（copy一份）
     * @param orderListReq 请求参数
     */
    fun setOrderListReqCopy(orderListReq: OrderListReq = OrderListReq().copyDeep().apply {
        quickTimeTagId = null
        customTime = null
    }) {
        // Works on the copy that copyDeep returns and clears both time-tag fields before
        // reloading.
        this.orderListReq = orderListReq.copyDeep().apply {
            quickTimeTagId = null
            customTime = null
        }
        reloadOrderList()
    }

    /**
     * 创建列表分割项目
     */
    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        if (itemDecoration == null) {
            itemDecoration = DefaultItemDecoration(
                // 背景颜色
                ContextCompat.getColor(BaseApplication.getContext(), com.kotlin.goodscenter.R.color.theme_color_bg_up_pda_line),
                DimenUtils.getLineSize()[0].toInt(),
                DimenUtils.getDimenPx(R.dimen.dp_10))
        }
        // The non-null assertion holds because the branch above assigns the field when it is null.
        return itemDecoration!!
    }

    /**
     * 云代采订单请求数据返回
     * @param path 路径
     * @param result 返回结果
     */
    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        // Responses are not matched to requests: while the counter is positive, whichever response
        // arrives first is discarded.
        if (staleResponses > 0) {
            staleResponses--
            return
        }

        // 存储返回的pageInfo
        val req = result.pageInfo
        // A response without pageInfo keeps the previous cursor.
        if (req != null){
            pageInfo = req
        }

        // 请求完成
        //  1、 更新adapter
        //  2、 结束刷新
        //  3、 显示空布局

        when{

            // The flag stays true until the posted block runs, so load-more stays blocked until
            // then.
            isRefreshing ->  this.postDelayed {

                // A refresh replaces the whole list with the new first page.
                getMItemList().clear()
                result?.list?.let {
                    getMItemList().addAll(it)
                }

                // 重新设置数据资源
                adapter?.setList(getMItemList())

                // 隐藏布局
                refreshLayout.finishRefreshing()

                // 更改上拉加载状态
                updateLoadMoreState(result)

                isRefreshing = false
                showEmptyView()
            }

            // A load-more appends its page to the data already shown.
            isLoadingMore ->  this.postDelayed {

                result?.list?.let {
                    adapter?.addData(it)
                }
                // 更改上拉加载状态
                updateLoadMoreState(result)
                isLoadingMore = false
                showEmptyView()
            }
        }
    }

    private fun updateLoadMoreState(result: OrderListInfo) {
        // Example: hasNextPage true keeps load-more enabled; a missing pageInfo or false disables
        // it and marks the list as fully loaded.
        var hasNextPage = result?.pageInfo?.hasNextPage
        if (result?.pageInfo != null && hasNextPage!!) {
            // 结束加载
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(true)
        } else {
            //已加载全部
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        }
    }

    override fun getLayoutId() = R.layout.p_fragment_online_order

    override fun initViews(view: View) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    /**
     * Handles only errors from the list path: it either consumes one stale slot or clears both
     * loading states and shows the placeholder.
     */
    override fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // 结束列表刷新状态
        if (path == OrderRequestPath.getOrderListPath() && staleResponses > 0) {
            staleResponses--
        } else if (path == OrderRequestPath.getOrderListPath()) {
            isRefreshing = false
            isLoadingMore = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()

            // 显示无数据占位图
            showEmptyView()

        }
        // The return value always comes from the superclass, whichever branch ran.
        return super.onCommonInterceptorHandleError(text, path, code, exception)
    }

    override fun onInitListeners() {
        initRefreshListener()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

        initRecyclerView()
    }

    override fun isOpenAsyncLoadLayout() = true

    /** 详情里接了单：重新查待接的云采购单 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Another request code or result code leaves the list as it is.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) reloadOrderList()
    }

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.injectOnLineOrderFragment(this)
    }

    /**
     * 列表数据初始化
     */
    override fun loadAsyncData() {
        // The first load goes through the same forced reload as pull-to-refresh.
        reloadOrderList()
    }

    /**
     * 刷新监听
     */
    private fun initRefreshListener() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Waits 1000 ms before reloading, so the refresh header stays visible.
                postDelayed(1000) {
                    reloadOrderList()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Waits 500 ms before asking for the next page.
                postDelayed(500) {
                    requestLoadMore {
                        mPresenter.getCommonOrderListInfo(OrderRequestPath.getOrderListPath(),orderListReq)
                    }
                }
            }
        })
    }

    /**
     * Casts the adapter's backing list so callers can change it in place.
     */
    private fun getMItemList() = adapter?.data as MutableList<OrderBean?>

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Only changes the stored request; the list keeps its content until the next reload or
     * load-more.
     */
    fun clearKeyWord() {
        orderListReq.keyWord = null

    }

}
