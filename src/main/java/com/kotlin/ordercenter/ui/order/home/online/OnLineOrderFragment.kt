/*
 * Shows a pull-to-refresh, swipe-menu list of online orders awaiting confirmation, by default for
 * the current month, and loads it page by page through the presenter's getOrderList call on the
 * Order/List path. A full reload clears the cursor and sets isRefreshing, while a load-more takes
 * the cursor from the last PageInfo.endCursor and sets isLoadingMore. The shared result callback
 * uses whichever flag is set to replace or append the adapter's data. When a reload supersedes an
 * unfinished load-more, staleResponses counts the answer to drop, in both the result and error
 * callbacks. Tapping an order opens its detail screen, and the swipe menu prints it.
 */
package com.kotlin.ordercenter.ui.order.home.online

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderListReqTime
import com.kotlin.base.data.protocol.order.OrderStatus
import com.kotlin.base.data.protocol.order.copyDeep
import com.kotlin.base.utils.DateUtils
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.utils.DoubleUtils
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.utils.setEmptyView
import com.kotlin.ordercenter.PrintHelper
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.adapter.OnlineOrderListAdapter
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpFragment
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.kotlin.ordercenter.ui.order.home.order.OrderListFragment
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import org.jetbrains.anko.internals.AnkoInternals

class OnLineOrderFragment : BaseOrderMvpFragment() {

    private var mRootView: ConstraintLayout? = null
    private lateinit var mRecyclerView: SwipeRecyclerView
    /**
     * Both false means no list request is awaited; requestIfIdle starts nothing while either is
     * set.
     */
    private var isLoadingMore = false
    private var isRefreshing = false
    /** Number of next-page responses still due from loads that a later full reload superseded. */
    private var staleResponses = 0
    /**
     * Page info from the latest accepted response; its endCursor becomes the after cursor for the
     * next load-more.
     */
    private var pageInfo: PageInfo? = null
    private lateinit var refreshLayout: TwinklingRefreshLayout
    var mPrintHelper: PrintHelper? = null
    /**
     * Filters sent with every list request; replaced by onPrepareData and setRequest, with its
     * after cursor rewritten before each call.
     */
    var orderListReq: OrderListReq = OrderListReq()
    var mAdapter: OnlineOrderListAdapter? = OnlineOrderListAdapter()
    private var mDataList: MutableList<OrderBean> = ArrayList()
    var mItemDecor: RecyclerView.ItemDecoration? = null
    protected var mRequestCode = 200

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_order
    }


    override fun onPrepareData(savedInstanceState: Bundle?) {
        super.onPrepareData(savedInstanceState)
        // Default filter: unconfirmed online orders with vouchers inside the month interval from
        // DateUtils, tagged as the month quick-time choice and stored through copyDeep.
        orderListReq =
            OrderListReq(orderStatus = OrderStatus.unconfirm.key, orderFrom = "online", showVoucher = true).apply {
                DateUtils.getMonthInterval().let {
                    time = OrderListReqTime().apply {
                        startedAt = it.startTime
                        endedAt = it.endTime
                    }
                }
                quickTimeTagId = "month"
            }.copyDeep()
    }

    override fun onInitListeners() {
        initRecycViewList()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        initRecyclerView()
    }


    /**
     * Always ends the footer's loading state; further load-more stays enabled only when the
     * response reports hasNextPage, and a missing body or pageInfo turns it off.
     */
    private fun updateLoadMore(body: OrderListInfo?) {
        body?.pageInfo?.let {
            if (it.hasNextPage!!) {
                refreshLayout.finishLoadmore()
                refreshLayout.setEnableLoadmore(true)
            } else {
                refreshLayout.finishLoadmore()
                refreshLayout.setEnableLoadmore(false)
            }
        } ?: run {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        }
    }

    /**
     * Needs refreshLayout and mRecyclerView already bound by initViews. It replaces mAdapter with
     * a new adapter of currentType 1, so item clicks, mItemList and the empty view all refer to
     * this adapter from here on.
     */
    private fun initRecyclerView() {
        refreshLayout.setAutoLoadMore(true)
        CommonRefreshView(activity!!).let {
            refreshLayout.setHeaderView(it)
        }
        CommonLoadingView(activity!!).let {
            refreshLayout.setBottomView(it)
        }
        mRecyclerView.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(createItemDecoration())
            setSwipeMenuCreator(swipeMenuCreator)
            setOnItemMenuClickListener(onItemMenuClickListener)
            mAdapter = OnlineOrderListAdapter().apply {
                currentType = 1
            }.also {
                adapter = it
            }
            setEmptyHolerView()
        }
        // 点击
        mAdapter?.let {
            // Opens the detail screen with the tapped order's id and the online type; its result
            // returns to onActivityResult under mRequestCode.
            it.setOnItemClickListener { _, view, position ->
                if (DoubleUtils.isValidClick(view)) {
                    val mItem = mItemList[position]
                    startActivityForResult(
                        AnkoInternals.createIntent(
                            requireActivity(), OrderDetailActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                Pair("ORDERID", mItem.orderId),
                                Pair("ORDERTYPE", OrderDetailActivity.ORDER_TYPE_ONLINE)
                            )
                        ), mRequestCode
                    )
                }
            }
        }
    }

    /**
     * 加载更多设置请求参数
     */
    private fun requestIfIdle(method: () -> Unit) {
        // While a reload or another load-more is pending nothing is sent, so repeated pull-ups
        // can't request the same page twice; otherwise the request continues from the stored
        // endCursor, which is null before any response.
        if (!isLoadingMore && !isRefreshing) {
            isLoadingMore = true
            orderListReq.after = pageInfo?.endCursor
            method()
        }
    }

    /**
     * 刷新上拉时设置请求参数
     */
    protected fun requestData(fouce: Boolean = true, method: (Boolean) -> Unit) {
        var hasData = false
        // With fouce true (the default) or an empty list, any pending load is abandoned: a
        // load-more in flight bumps staleResponses so its late answer is dropped, and both
        // spinners stop. With fouce false and items shown, a pending load makes this call a no-op.
        if (mItemList.size == 0 || fouce) {
            if (isLoadingMore) staleResponses++
            isLoadingMore = false
            isRefreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            hasData = true
        }
        if (!isLoadingMore && !isRefreshing) {
            isRefreshing = true
            orderListReq.after = ""  // 注意第一次加载after为空
            method(hasData)
        }
    }

    /**
     * The argument is stored through copyDeep with quickTimeTagId and customTime cleared, then a
     * full reload starts.
     */
    fun setRequest(request: OrderListReq = OrderListReq().copyDeep().apply {
        quickTimeTagId = null
        customTime = null
    }) {
        orderListReq = request.copyDeep().apply {
            quickTimeTagId = null
            customTime = null
        }
        reloadCartListData()
    }

    /**
     *  设置分割线样式
     */
    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Builds the divider once and caches it in mItemDecor, so later calls return the same
        // decoration, using the theme line colour, the screen width from DimenUtils and a dp_10
        // size.
        return mItemDecor
            ?: let {
                DefaultItemDecoration(
                    ContextCompat.getColor(
                        BaseApplication.getAppContext(),
                        com.kotlin.goodscenter.R.color.theme_color_bg_up_pda_line
                    ), DimenUtils.getScreenSize()[0].toInt(), DimenUtils.getDimenPx(R.dimen.dp_10)
                )
            }.also {
                mItemDecor = it
            }
    }

    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        // Drops one response per superseded load-more. Example: a load-more is pending, the user
        // pulls to refresh, staleResponses becomes 1; the next list response is discarded and
        // brings it back to 0, and the one after that is handled as the refresh. The count is not
        // tied to a particular request.
        if (staleResponses > 0) {
            staleResponses--
            return
        }
        result.let { body ->
            body.pageInfo?.let {
                pageInfo = it
            }
            // Refresh replaces the whole list and load-more appends; with neither flag set the
            // page is ignored, though pageInfo above has already been updated.
            if (isRefreshing) {
                runOnUi {
                    mItemList.clear()
                    body.list?.let {
                        mItemList.addAll(it)
                    }
                    mAdapter?.setList(mItemList)
                    refreshLayout.finishRefreshing()
                    updateLoadMore(body)
                    isRefreshing = false
                    setEmptyHolerView()
                }
            } else if (isLoadingMore) {
                runOnUi {
                    body.list?.let {
                        mAdapter?.addData(it)
                    }
                    updateLoadMore(body)
                    isLoadingMore = false
                    setEmptyHolerView()
                }
            }
        }

    }


    override fun initViews(view: View) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        mRootView = view.findViewById(R.id.mRootView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            // A handled order is removed locally by id, with no new request; a result without the
            // extra yields -1 and is skipped.
            val orderId = data?.getLongExtra("ORDERID", -1L)
            if (orderId != -1L) {
                val removeItem: OrderBean? = mItemList.firstOrNull { item ->
                    item.orderId == orderId
                }
                removeItem?.let {
                    mItemList.remove(it)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        if (mAdapter?.data.isNullOrEmpty()) {
            return@SwipeMenuCreator
        }
        val height =
            resources.getDimensionPixelSize(com.kotlin.clientcenter.R.dimen.theme_dimes_form_item_general_height_60dp)
        val width = DimenUtils.getDimenPx(com.kotlin.clientcenter.R.dimen.dp_14)
        rightMenu.addMenuItem(
            SwipeMenuItem(activity).apply {
                setImage(com.kotlin.clientcenter.R.drawable.ic_action_client_option)
                setText("打印")
                setWidth(width)
                setTextColor(Color.WHITE)
                setHeight(height)
                setBackgroundColor(Color.WHITE)
            }
        )
    }

    private val onItemMenuClickListener = OnItemMenuClickListener { menu, position ->
        menu.closeMenu()
        val menuPosition = menu.direction
        menu.position
        // Direction -1 is the right-hand menu, the only side swipeMenuCreator fills; the order id
        // of the tapped row goes to PrintHelper.
        if (menuPosition == -1) {
            val item = mAdapter?.getItem(position) as? OrderBean
            item?.orderId?.let {
                mPrintHelper?.doPrint(it, BaseApplication.getAppContext(), 0)
            }
        }
    }

    override fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // Only Order/List failures matter here. A failure of a superseded load-more just consumes
        // one staleResponses count and leaves the current request's flags alone; any other list
        // failure clears both flags and spinners so the next pull can start a request. The base
        // handler runs either way.
        if (path == "web/order-srv/v1/Order/List" && staleResponses > 0) {
            staleResponses--
        } else if (path == "web/order-srv/v1/Order/List") {
            isRefreshing = false
            isLoadingMore = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            setEmptyHolerView()
        }
        return super.onCommonInterceptorHandleError(text, path, code, exception)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created with the host activity and released in onDestroy.
        mPrintHelper = PrintHelper(activity!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPrintHelper?.destroy()
    }

    private fun initRecycViewList() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Pull-down waits one second before a full reload; pull-up waits half a second and
                // then loads the next page only if nothing else is pending.
                postDelayed(1000) {
                    reloadCartListData()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                postDelayed(500) {
                    requestIfIdle {
                        mPresenter?.getOrderList("web/order-srv/v1/Order/List", orderListReq)
                    }
                }
            }

        })
    }

    private fun reloadCartListData() {
        requestData {
            orderListReq.after = ""
            // Resets the cursor and pageInfo so paging starts again from the first page; the flag
            // passed in by requestData is not used here.
            pageInfo = PageInfo()
            mPresenter?.getOrderList("web/order-srv/v1/Order/List", orderListReq)
        }
    }

    /**
     * Sets the empty view only when the list is empty; tapping its placeholder starts a full
     * reload.
     */
    private fun setEmptyHolerView() {
        if (mItemList.isEmpty()) {
            mAdapter?.let {
                it.setEmptyView(
                    activity!!,
                    R.drawable.defaultpage_image_zwdd_o,
                    "暂无待接云订单"
                ) {
                    reloadCartListData()
                }
            }
        }

    }

    /**
     * Live view of the adapter's data, so edits through mItemList change what the adapter holds;
     * it requires mAdapter to be non-null.
     */
    private val mItemList: MutableList<OrderBean>
        get() = mAdapter?.data as MutableList<OrderBean>

    fun clearKeyWord() {
        orderListReq.keyWord = null
    }


    override fun isOpenAsyncLoadLayout(): Boolean = true

    override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
        orderCenterComponent?.inject(this)

    }

    override fun loadAsyncData() {
        // Posts the first full reload to the root view's queue so it runs later on the UI thread;
        // with no root view, nothing loads here.
        mRootView?.post {
            reloadCartListData()
        }
    }

    companion object {
        fun newInstance() = OnLineOrderFragment()
    }

}
