/*
 * Shows a client's interaction logs as a cursor-paged list with pull-to-refresh and load-more, and
 * leaves the interaction mode to subclasses. A refresh clears request.lastId and asks the
 * presenter for the first page. Load-more sends the lastId taken from the last item of the
 * previous reply. Every reply comes back through onCommonInteractionLogsRespListResult, which
 * replaces or appends according to the isRefreshing and isLoadingMore flags. A refresh asked for
 * while a load-more is pending is held in refreshAfterLoadMore and sent once that reply or an
 * error has been handled.
 */
package com.kotlin.marketing.ui.client.detail.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.marketing.R
import com.kotlin.marketing.adapter.ClientPromotionLogListAdapter
import com.kotlin.marketing.data.protocol.client.InteractionLogsReq
import com.kotlin.marketing.data.protocol.client.InteractionLogsRespItem
import com.kotlin.marketing.data.protocol.client.InteractionModeType
import com.kotlin.marketing.ui.base.BasePromotionMvpFragment
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import constants.ArgumentKeys

abstract class BaseClientPromotionLogFragment : BasePromotionMvpFragment() {


    /**
     * 是否正在加载更多
     */
    private var isLoadingMore = false

    /**
     * 是否正在刷新
     */
    private var isRefreshing = false

    /**
     * 加载更多返回后待执行的刷新（值为isShowLoding）
     */
    private var refreshAfterLoadMore: Boolean? = null

    /**
     * clientId
     */
    private var clientId: Long? = -1


    /**
     * 互动记录列表
     */
    private var interactionLogs: List<InteractionLogsRespItem?>? = arrayListOf()

    /**
     * logId逐条返回 请求参数
     */
    private var request: InteractionLogsReq= InteractionLogsReq()

    /**
     * Bound in initViews and lateinit, so any use before that throws.
     */
    private lateinit var recyclerView: SwipeRecyclerView

    private lateinit var refreshLayout: TwinklingRefreshLayout

    /**
     * Null until initRecycList creates it; mItemList reads this adapter's data, so that list is
     * also null until then.
     */
    private var adapter: ClientPromotionLogListAdapter? = null


    private fun initRecycList() {
        // A null adapter marks the first call, which sets up the layout and creates the adapter;
        // later calls only redraw the existing data.
        adapter.also {
            if (it == null) {
                refreshLayout.setAutoLoadMore(true)
                refreshLayout.setHeaderView(CommonRefreshView(context))
                refreshLayout.setBottomView(CommonLoadingView(context))
                val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = manager
                adapter = createAdapter()
                adapter?.isAnimationFirstOnly = true

                recyclerView.adapter = adapter
            } else {
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a new request on each call and copies only lastId from the stored one; clientId comes
     * from the arguments and the mode from the subclass, so a null mode sends a null
     * interactionMode.
     */
    private fun buildRequest(): InteractionLogsReq = InteractionLogsReq(
        lastId = request.lastId,
        clientId = clientId,
        interactionMode = getInteractionModeType()?.value
    )


    /**
     * 根据返回结果设置加载更多状态
     */
    private fun updateLoadMoreState(result: ArrayList<InteractionLogsRespItem>?) {
        // Load-more stays enabled while a page is full (request.limit items).
        if (result != null && result.size >= request.limit) {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(true)
        } else {
            // A null or short page, such as 7 items when limit is 10, means there is no further
            // page, so load-more stays off until a later full page turns it back on.
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Ignored while either request is pending, so a repeated load-more gesture cannot send the
        // same cursor twice.
        if (!isLoadingMore && !isRefreshing) {
            isLoadingMore = true
            mPresenter.loadMoreInteractionLogs("web/promotion-srv/v0/client/interactionLogs", buildRequest())
        }
    }

    /**
     * desc   : 刷新列表
     */
    fun refreshList(isShowLoding: Boolean = false, keyWords: String? = null, fouce: Boolean = true) {
        //isShowLoding控制刷新时是否显示loading
        if (isLoadingMore && (fouce || mItemList.isNullOrEmpty())) {
            // Replies share one path, so a refresh asked for during a pending load-more is sent
            // once that reply has been handled.
            refreshAfterLoadMore = isShowLoding
            return
        }
        if (fouce || mItemList.isNullOrEmpty()) {
            // A forced refresh, or one with an empty list, clears both flags so a pending refresh
            // cannot block it.
            isLoadingMore = false
            isRefreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }

        // When fouce is false, the list is not empty and a request is pending, the call reaches
        // here and is dropped rather than queued.
        if (!isLoadingMore && !isRefreshing) {
            isRefreshing = true
            // A null cursor asks for the first page; the reply sets lastId again from its last
            // item.
            request.lastId = null
            mPresenter.refreshInteractionLogs("web/promotion-srv/v0/client/interactionLogs", buildRequest(), isShowLoding)
        }
    }


    override fun onPrepareData(savedInstanceState: Bundle?) {
        arguments?.run {
            // A missing argument or key leaves -1, which loadAsyncData treats as having no client.
            clientId = getLong(ArgumentKeys.clientId.key(), -1)
        }
    }


    /*
    * 处理互动记录列表返回结果
    * */
    override fun onCommonInteractionLogsRespListResult(path: String, result: ArrayList<InteractionLogsRespItem>) {

        // The cursor moves for any non-empty reply, before the path is checked; an empty reply
        // keeps the old lastId.
        if (result.isNotEmpty()){
            request.lastId=result.last()?.logId
        }

        if ("web/promotion-srv/v0/client/interactionLogs"==path){

            if (isRefreshing) {

                // The list change runs later through postDelayed, and isRefreshing stays true
                // until then, so loadMore is blocked in the meantime.
                postDelayed {
                    mItemList?.clear()
                    mItemList?.addAll(result)
                    adapter?.setList(mItemList)
                    refreshLayout.finishRefreshing()
                    updateLoadMoreState(result)
                    isRefreshing = false
                    onLoadComplete()
                }

            } else if (isLoadingMore) {
                // Appends rather than replaces, then clears isLoadingMore before replaying the
                // deferred refresh, so that refreshList can send it.
                postDelayed {
                    adapter?.addData(result)
                    updateLoadMoreState(result)
                    isLoadingMore =false
                    onLoadComplete()
                    refreshAfterLoadMore?.let {
                        refreshAfterLoadMore = null
                        refreshList(it)
                    }
                }
            }

        }
    }


    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.mRecyclerview)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    override fun loadAsyncData() {
        // -1 is the default from onPrepareData, so nothing loads without a client id.
        if (clientId != -1L) {
            refreshList()
        }
    }

    /**
     * 处理通用错误，返回true拦截
     */
    override fun onCommonInterceptorHandleError(host: String?, path: String?, errorCode: Long?, exception: Throwable?): Boolean {
        // Clears both flags whatever the path, so a failed request leaves neither refresh nor
        // load-more blocked, then replays any deferred refresh.
        isRefreshing = false
        isLoadingMore = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        onLoadComplete()
        refreshAfterLoadMore?.let {
            refreshAfterLoadMore = null
            refreshList(it)
        }
        return super.onCommonInterceptorHandleError(host, path, errorCode, exception)
    }

    /**
     * 禁用刷新
     */
    fun disableRefresh() {
        refreshLayout.setNestedScrollingEnabled(false)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableOverScroll(false)
    }

    /**
     * 启用刷新
     */
    fun enableRefresh() {
        refreshLayout.setNestedScrollingEnabled(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableOverScroll(true)
    }

    /**
     * 数据列表
     */
    private val mItemList: MutableList<InteractionLogsRespItem>?
        get() = adapter?.data as? MutableList<InteractionLogsRespItem>
            ?: null

    override fun getLayoutId(): Int = R.layout.fragment_client_base_promotion_log

    abstract fun getInteractionModeType():InteractionModeType?;
    protected fun onLoadComplete(){}

    /**
     * buildRequest reads only lastId from this object, and updateLoadMoreState reads its limit.
     */
    protected fun setRequest(request: InteractionLogsReq) {
        this.request = request
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Uses the refreshList defaults: forced, and without the loading indicator.
                postDelayed(1000) { refreshList() }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // loadMore drops the call if a request is still pending when the delay ends.
                postDelayed(500){ loadMore()}
            }

        })
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // Sets up the list on the first restore, or only redraws it if the adapter already exists.
        initRecycList()
    }

    protected fun getRequest(): InteractionLogsReq = request

    /**
     * Called once, from initRecycList; a null result leaves the RecyclerView without an adapter.
     */
    fun  createAdapter():ClientPromotionLogListAdapter?{
        return ClientPromotionLogListAdapter()
    }


}
