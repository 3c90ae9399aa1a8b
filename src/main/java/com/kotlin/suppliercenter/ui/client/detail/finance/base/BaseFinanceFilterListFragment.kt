/*
 * Drives a paged finance list: a refresh or load-more sets the offset on the shared
 * CommonFinanceListReq and sends a copy to the presenter method picked by getRequestPath. The
 * result callback for that path then replaces or appends the adapter data. The refreshing and
 * loadingMore flags let only one request run at a time. staleResults counts abandoned requests
 * whose next response or error must be dropped. Subclasses supply the adapter and the header and
 * bottom layouts, and receive each response through onRequestResult and onListResult.
 */
package com.kotlin.suppliercenter.ui.client.detail.finance.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.data.finance.BalanceListInfo
import com.kotlin.business.data.finance.DebitListInfo
import com.kotlin.business.data.finance.ReceiptListInfo
import com.kotlin.business.data.finance.base.BaseFinanceListInfoBean
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.business.data.finance.base.copyDeep
import com.kotlin.business.utils.showEmptyPage
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.adapter.finance.BaseFinanceListAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * 只有筛选和刷新的列表，无排序功能
 */
abstract class BaseFinanceFilterListFragment<T> : BaseFinanceFragment() {

    private lateinit var recyclerView: SwipeRecyclerView
    private lateinit var headerLayout: LinearLayout


    /**
     * Reset to 1 by refreshList and incremented by loadMore; the offset sent to the server comes
     * from getNextOffset, not from this value.
     */
    var pageNumber = 0
    protected var listAdapter: BaseFinanceListAdapter<T>? = null
    /**
     * Set by loadMore and cleared when the appended page arrives, an error comes back, or a forced
     * refresh abandons the request.
     */
    protected var loadingMore = false
    protected var refreshing = false
    var itemDecoration: RecyclerView.ItemDecoration? = null
    private lateinit var bottomOptionLayout: LinearLayout
    private lateinit var refreshLayout: TwinklingRefreshLayout
    val pageSize = 10
    private var itemList: MutableList<T> = ArrayList()
    /**
     * Each unit tells handleResultData or the error handler to skip the next response for a list
     * path, because that request was abandoned by a forced refresh.
     */
    private var staleResults = 0

    /**
     * 创建列表的adapter
     */
    abstract fun createAdapter(): BaseFinanceListAdapter<T>?

    /**
     * 获得请求的路径
     */
    abstract fun getRequestPath(): String

    /**
     * 初始化头部布局项目
     */
    abstract fun bindHeader(layoutHeader: LinearLayout?)

    /**
     * 初始化底部选择布局项目
     */
    abstract fun bindBottomOption(layoutBottomOption: LinearLayout?)

    /**
     * 请求结果出来
     */
    abstract fun onRequestResult(
        mCommonFinanceListReq: CommonFinanceListReq,
        result: BaseFinanceListInfoBean<T>?
    )

    /**
     * 列表返回结果
     */
    abstract fun onListResult(result: BaseFinanceListInfoBean<T>)


    /**
     * Uses the number of rows already in the adapter, so with 20 rows shown the next page starts
     * at offset 20; returns null while no adapter exists.
     */
    fun getNextOffset(): Int? {
        return listAdapter?.data?.size
    }

    fun refreshList(isShowLoding: Boolean = false, keyWords: String? = null, fouce: Boolean = true) {

        // A forced call, or any call while the list is empty, abandons whatever request is in
        // flight and stops both refresh animations.
        if (fouce || mItemList.size == 0) {
            // Example: a load-more is pending and a forced refresh starts, so staleResults goes
            // from 0 to 1 and the next list response is discarded instead of appended.
            if (loadingMore || refreshing) staleResults++
            loadingMore = false
            refreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()

        }
        // Reached with a busy flag only for an unforced call while rows are shown, which leaves
        // the pending request alone.
        if (loadingMore || refreshing) {
            return
        }
        refreshing = true
        pageNumber = 1

        val req = getCommonFinanceListReq()

        // The offset is written to the shared request before requestByPath copies it, so the
        // outgoing copy starts at 0.
        req?.offset = 0
        requestByPath()

    }

    private fun requestByPath() {
        // Each branch sends a deep copy with quickTimeTagId and customTime cleared, so the stored
        // request keeps its time filters for later calls.
        var req: CommonFinanceListReq?
        when (getRequestPath()) {
            "web/finance-srv/v0/client/payment" -> {
                req = getCommonFinanceListReq()?.copyDeep()?.apply {
                    quickTimeTagId = null
                    customTime = null
                    // Only the payment path overrides the page size, asking for 30 rows per
                    // request.
                    limit = 30
                }
                mPresenter.getPaymentList(getRequestPath(), req)
            }
            "web/finance-srv/v0/client/balance" -> {
                req = getCommonFinanceListReq()?.copyDeep()?.apply {
                    quickTimeTagId = null
                    customTime = null
                }
                mPresenter.getBalanceList(getRequestPath(), req)
            }
            "web/finance-srv/v0/client/suppliersdebit" -> {
                req = getCommonFinanceListReq()?.copyDeep()?.apply {
                    quickTimeTagId = null
                    customTime = null
                }
                mPresenter.getDebitList(getRequestPath(), req)
            }
            "web/finance-srv/v0/client/supplierstrans" -> {
                req = getCommonFinanceListReq()?.copyDeep()?.apply {
                    quickTimeTagId = null
                    customTime = null
                }
                mPresenter.getSuppliersTransList(getRequestPath(), req)
            }
        }

    }

    /**
     * Ignored while a refresh or another load-more is pending, so pages cannot be requested twice
     * or interleaved with a refresh.
     */
    private fun loadMore() {
        if (loadingMore || refreshing) {
            return
        }
        loadingMore = true
        pageNumber++

        val req = getCommonFinanceListReq()
        req?.offset = getNextOffset()
        requestByPath()

    }


    override fun initListener() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // A pull-to-refresh goes through updateCommonFinanceListReq, which stores a deep
                // copy of the current request and then runs a forced refreshList.
                postDelayed(1000) {
                    updateCommonFinanceListReq(getCommonFinanceListReq())
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                postDelayed(500) {
                    loadMore()
                }
            }
        })
    }

    /**
     * The path check makes this fragment ignore debit responses meant for a different list path.
     */
    override fun onDebitListResult(path: String, result: DebitListInfo) {
        if (path == "web/finance-srv/v0/client/suppliersdebit") {
            handleResultData(result, listAdapter, mItemList)

        }
    }

    override fun onReceiptListResult(path: String, result: ReceiptListInfo) {
        if (path == "web/finance-srv/v0/client/payment") {
            handleResultData(result, listAdapter, mItemList)
        }
    }

    override fun onBalanceListResult(path: String, result: BalanceListInfo) {
        if (path == "web/finance-srv/v0/client/balance") {
            handleResultData(result, listAdapter, mItemList)

        }
    }

    fun handleResultData(result: BaseFinanceListInfoBean<T>, mListAdapter: BaseFinanceListAdapter<T>?, mItemList: MutableList<T>) {
        // The subclass hooks run before the stale check, so they also see responses that are then
        // discarded.
        onRequestResult(getCommonFinanceListReq(), result)
        onListResult(result)
        if (staleResults > 0) {
            staleResults--
            return
        }
        // A refresh response replaces the whole list, while a load-more response is appended; a
        // response that arrives with neither flag set changes no rows.
        if (refreshing) {
            runDelayed {
                mItemList.clear()
                if (result.dataList != null)
                    mItemList.addAll(result.dataList!!)
                mListAdapter?.setList(mItemList)
                // Clearing refreshing inside the delayed block keeps new requests blocked until
                // the rows are actually shown.
                refreshLayout.finishRefreshing()
                refreshing = false
                finishRefresh(result)
                setEmptyHolerView()
            }
        } else if (loadingMore) {
            runDelayed {
                result.dataList?.let {
                    mListAdapter?.addData(it)
                }
                loadingMore = false
                finishRefresh(result)
                setEmptyHolerView()
            }
        }
    }

    /**
     * Stores a deep copy so later offset changes do not touch the caller's object, then forces a
     * refresh.
     */
    override fun updateCommonFinanceListReq(commonFinanceListReq: CommonFinanceListReq) {
        setCommonFinanceListReq(commonFinanceListReq.copyDeep())
        refreshList()
    }

    /*** 加载数据
     */
    override fun loadAsyncData() {
        // The first load reuses the request taken from the fragment arguments in onPrepareData.
        updateCommonFinanceListReq(getCommonFinanceListReq())
    }


    override fun onCommonInterceptorHandleError(
        text: String?,
        path: String?,
        code: Long?,
        exception: Throwable?
    ): Boolean {
        // Only errors for the list paths reset the paging state; every error is still passed on to
        // the parent handler, whose return value is used.
        when (path) {
            "web/finance-srv/v0/client/payment", "web/finance-srv/v0/client/balance", "web/finance-srv/v0/client/suppliersdebit", "web/finance-srv/v0/client/supplierstrans" -> {
                // An error also settles one abandoned request, so the counter does not drop a
                // later valid response.
                if (staleResults > 0) staleResults--
                val req = getCommonFinanceListReq()
                // A null result tells the subclass that the request failed.
                onRequestResult(req, null)
                refreshing = false
                loadingMore = false
                refreshLayout.finishRefreshing()
                refreshLayout.finishLoadmore()
                setEmptyHolerView()
            }
        }
        return super.onCommonInterceptorHandleError(text, path, code, exception)

    }

    private fun setEmptyHolerView() {
        // When the adapter holds no rows, shows the empty placeholder, whose retry action runs a
        // forced refresh.
        if (mItemList.isEmpty()) {
            listAdapter?.apply {
                showEmptyPage(
                    activity!!,
                    R.drawable.defaultpage_image_zwsj_h, "暂无数据"
                ) {
                    refreshList()
                }
            }
        }
    }

    /**
     * Must run after initViews, because it uses refreshLayout and recyclerView.
     */
    private fun initRecycList() {
        refreshLayout.setAutoLoadMore(true)
        val headerView = CommonRefreshView(context)

        // set the header view
        refreshLayout.setHeaderView(headerView)
        val footerView = CommonLoadingView(context)
        refreshLayout.setBottomView(footerView)

        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(createItemDecoration())
        listAdapter = createAdapter()
        listAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        listAdapter?.isAnimationFirstOnly = true
        recyclerView.adapter = listAdapter
        setEmptyHolerView()

    }

    /**
     * 获得当前的展示列表里面的item集合
     */
    protected var mItemList: MutableList<T>
        get() {
            // Reads the adapter's own backing list, so clearing or filling it changes the rows the
            // adapter shows.
            return listAdapter?.data as MutableList<T>
        }
        set(value) {
            itemList = value
        }

    /**
     * 处理刷新后的状态
     */
    private fun finishRefresh(result: BaseFinanceListInfoBean<T>) {
        // A null dataList turns off load-more for good until a later page has data; an empty but
        // non-null list keeps it on.
        if (result.dataList == null) {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        } else {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(true)
        }

    }

    override fun onPrepareData(savedInstanceState: Bundle?) {
        arguments?.run {
            // The request passed in the arguments under this key becomes the shared request that
            // later refreshes copy.
            getSerializable("COMMONFINANCELISTREQ")?.let {
                setCommonFinanceListReq(it as CommonFinanceListReq)
            }
        }
    }

    /**
     * 通用的recycleView的Item Decoration>>
     */
    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The decoration is built once and cached, so later calls return the same line of full
        // screen width and 1dp height.
        if (itemDecoration == null) {
            itemDecoration = DefaultItemDecoration(
                ContextCompat.getColor(
                    BaseApplication.getAppContext(),
                    R.color.theme_color_bg_up_pda_line
                ), DimenUtils.getScreenSize()[0].toInt(),
                DimenUtils.getDimenPx(R.dimen.dp_1)
            )
        }
        return itemDecoration as RecyclerView.ItemDecoration
    }

    override fun getLayoutId(): Int = R.layout.s_fragment_base_finace_list

    override fun initViews(view: View) {
        headerLayout = view.findViewById(R.id.layoutHeader)
        recyclerView = view.findViewById(R.id.mRecyclerView)
        refreshLayout = view.findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)
        bottomOptionLayout = view.findViewById(R.id.layout_bottom_option)
    }

    /**
     * The header is bound first, then the list is built, then the bottom options are bound, all
     * with views found in initViews.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        bindHeader(headerLayout)
        initRecycList()
        bindBottomOption(bottomOptionLayout)
    }


}
