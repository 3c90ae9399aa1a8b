/*
 * Shows a paged list of inventory in/out records grouped under date headers, with pull-to-refresh,
 * automatic load-more and a filter dialog. One mutable request holds the filter, and every fetch
 * sends a copyDeep of it with display fields stripped. A full reload clears the paging cursor,
 * while a load-more sets it to the last record id of the previous reply. isRefreshing and
 * isLoadingMore allow one request at a time, and staleResponses makes the result and failure
 * handlers drop replies from load-mores cut short by a reload. Each reply is flattened into header
 * and item sections that replace or extend the adapter's list, then the filter tips bar is
 * rebuilt; tapping it resets the filter to the current month and reloads.
 */
package com.kotlin.goodscenter.ui.detail.inventory

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter.AnimationType
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.inventory.InventoryLogBean
import com.kotlin.base.data.protocol.inventory.InventoryLogFilterType
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.data.protocol.inventory.copyDeep
import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.utils.DateRangeFormatter
import com.kotlin.base.utils.DateUtils
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.widgets.CommonFilterTipsView
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.base.widgets.toolbar.TextMarketHeaderBar
import com.kotlin.business.utils.setEmptyHolderView
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.adapter.InventoryListAdapter
import com.kotlin.goodscenter.data.protocol.InventorySection
import com.kotlin.goodscenter.data.protocol.event.InventoryAdjustFilterEvent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.base.data.utils.HttpBusinessConstant
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import kotlin.comparisons.compareValues

/**
 * 商品出入库日志列表界面
 */
class GoodsInventoryLogListActivity : BaseGoodsMvpActivity() {

    /**
     * Shared filter and paging state, read by the dialog, both fetch paths and the tips bar; the
     * filter event replaces the whole object rather than editing it.
     */
    @Volatile
    var inventoryLogListReq: InventoryLogListReq = InventoryLogListReq()
    /**
     * Replaced by a fresh instance in setupAdapter before the list is attached.
     */
    var adapter: InventoryListAdapter? = InventoryListAdapter()

    // 读取时返回适配器当前的数据列表
    @Suppress("UNCHECKED_CAST")
    var sectionList: MutableList<InventorySection> = ArrayList()
        get() = adapter?.data as MutableList<InventorySection>
    /**
     * Cleared only when a load-more result has been applied inside runDelayed, when it fails, or
     * when a full reload takes over.
     */
    private var isLoadingMore = false
    private var isRefreshing = false
    /** Number of next-page responses still due from loads that a later full reload superseded. */
    private var staleResponses = 0
    /**
     * Paging cursor from the latest non-empty reply; an empty reply or a reload leaves it
     * unchanged, and only requestIfIdle copies it into the request.
     */
    private var lastId: Long? = null

    private val refreshLayout by lazy { findViewById<TwinklingRefreshLayout>(R.id.refreshLayout) }
    private val recyclerView by lazy { findViewById<SwipeRecyclerView>(R.id.mRecyclerView) }
    private val filterTipsLayout by lazy { findViewById<CommonFilterTipsView>(R.id.filter_tips_layout) }
    private val headerBar by lazy { findViewById<TextMarketHeaderBar>(R.id.mHeaderBar) }

    var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsInventoryLogListActivity(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_inventory_log

    /**
     * Without the INVENTORYLISTREQ extra the default request is kept as constructed and is not
     * reset.
     */
    override fun readIntentExtras(savedInstanceState: Bundle?) {
        intent?.apply {
            val request = getSerializableExtra("INVENTORYLISTREQ")
            request?.let {
                inventoryLogListReq = it as InventoryLogListReq
                // The passed request's date, staff and type filters are overwritten with the
                // defaults, so only its other fields, such as warehouseIds, carry over.
                resetFilterToDefault()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupAdapter()
    }

    private fun setupAdapter() {
        refreshLayout.setAutoLoadMore(true)

        val headerView = CommonRefreshView(this).also { refreshView ->
            refreshLayout.setHeaderView(refreshView)
        }

        val loadingView = CommonLoadingView(this).also { loadingView ->
            refreshLayout.setBottomView(loadingView)
        }

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(getOrCreateItemDecoration())
        adapter = InventoryListAdapter().apply { setAnimationWithDefault(AnimationType.AlphaIn) }
        adapter?.isAnimationFirstOnly = true
        recyclerView.setAdapter(adapter)
        // With no rows yet this installs the empty placeholder.
        showEmptyView()

        // Header rows are ignored. orderTypes 1 and 2 open their order detail routes with the id
        // as a Long under ORDERID, for types 10 and 20 only. orderTypes 3, 4 and 5 open the stock
        // detail route with the id as an Int under num and a billing type, for types 10, 20, 60,
        // 70, 80 and 90. Any other combination does nothing, and a routable row must carry an
        // orderId because of the !!.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val orderItem = sectionList.get(position)
            if (!orderItem.isHeader) {
                val inventoryLogBean = orderItem.t
                when (inventoryLogBean.orderType) {
                    1 ->
                        when (inventoryLogBean.type) {
                            10L, 20L ->
                                ARouter.getInstance().build("/orderCenter/activity/order_detail")
                                        .withLong("ORDERID", inventoryLogBean.orderId!!.toLong())
                                        .withInt("ORDERTYPE", 1)
                                        .navigation()
                        }
                    2 ->
                        when (inventoryLogBean.type) {
                            10L, 20L ->
                                ARouter.getInstance().build("/purchase/orderCenter/activity/order_detail")
                                        .withLong("ORDERID", inventoryLogBean.orderId!!.toLong())
                                        .withInt("ORDERTYPE", 1)
                                        .navigation()
                        }
                    3 -> {
                        when (inventoryLogBean.type) {
                            // Branches 4 and 5 repeat this one and differ only in the billing type
                            // constant passed.
                            10L, 20L, 60L, 70L, 80L, 90L ->
                                ARouter.getInstance().build("/stock/orderCenter/activity/order_detail")
                                        .withInt("num", inventoryLogBean.orderId!!.toInt())
                                        .withInt("type", HttpBusinessConstant.BILLING_TYPE_TRANSFERRING)
                                        .navigation()
                        }
                    }
                    4 -> {
                        when (inventoryLogBean.type) {
                            10L, 20L, 60L, 70L, 80L, 90L ->
                                ARouter.getInstance().build("/stock/orderCenter/activity/order_detail")
                                        .withInt("num", inventoryLogBean.orderId!!.toInt())
                                        .withInt("type", HttpBusinessConstant.BILLING_TYPE_IN)
                                        .navigation()
                        }
                    }

                    5 -> {
                        when (inventoryLogBean.type) {
                            10L, 20L, 60L, 70L, 80L, 90L ->
                                ARouter.getInstance().build("/stock/orderCenter/activity/order_detail")
                                        .withInt("num", inventoryLogBean.orderId!!.toInt())
                                        .withInt("type", HttpBusinessConstant.BILLING_TYPE_OUT)
                                        .navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * The first page uses the same full-reload path as pull-to-refresh and filter changes.
     */
    override fun loadFirstPage() {
        fetchInventoryRecords()
    }

    override fun initListeners() {
        initRefreshListener()
        subscribeFilterEvent()

        // The dialog receives the live request, and its choice comes back as an
        // InventoryAdjustFilterEvent.
        headerBar?.rightIcon?.setOnClickListener {
            GoodsInventoryAdjustFilterRightDialog.newInstance(inventoryLogListReq)
                    .show(supportFragmentManager, "RightDialogFragment")
        }

    }

    /**
     * Only events whose from matches the dialog's tag are applied: the event's request replaces
     * the current one and a full reload follows. The subscription is bound through registerInBus
     * and released in onDestroy.
     */
    private fun subscribeFilterEvent() {
        val inventoryAdjustFilterEventDisposable = Bus.observe<InventoryAdjustFilterEvent>()
                .subscribe { event ->
                    if (event.from == "InventoryAdjustFilterRightDialog") {
                        val orignalWharehouseId = inventoryLogListReq.warehouseIds
                        inventoryLogListReq = event.inventoryListReq
                        // If the dialog returns no warehouses, the previous warehouseIds are kept,
                        // so the list stays scoped to the warehouses it started with.
                        if (inventoryLogListReq.warehouseIds.isNullOrEmpty()) {
                            inventoryLogListReq.warehouseIds = orignalWharehouseId
                        }
                        fetchInventoryRecords()
                    }
                }

        inventoryAdjustFilterEventDisposable.registerInBus(this@GoodsInventoryLogListActivity)
    }


    /**
     * Builds the divider on the first call and returns the cached one afterwards: theme line
     * colour, full screen width, 1dp tall.
     */
    protected fun getOrCreateItemDecoration(): RecyclerView.ItemDecoration {
        if (itemDecoration == null) {
            itemDecoration = DefaultItemDecoration(
                    ContextCompat.getColor(BaseApplication.getBaseApplication(), R.color.theme_color_bg_up_pda_line),
                    DimenUtils.getScreenSize()[0].toInt(),
                    DimenUtils.getDimenPixel(R.dimen.dp_1)
            )
        }
        return itemDecoration!!
    }

    /**
     * Full reload: loadData resets flags and cursor, then the lambda sends a copy without
     * quickTimeTagId and stuffName. If the staff name is 全部, the staff id is dropped as well.
     * onLoadMore repeats these steps, so changes belong in both places.
     */
    private fun fetchInventoryRecords() {
        loadData { isRefresh ->
            val data = inventoryLogListReq.copyDeep()
            data.quickTimeTagId = null
            if (data.stuffName == "全部") data.staffUserId = null
            data.stuffName = null
            mPresenter.getCommonInventoryLogInfoList("web/stock-srv/v0/inventory/inventoryRecord", data)
        }
    }


    /**
     * Joins the active filters with 、: the date range when both ends are set, the type name unless
     * it is the none key, and stuffName when not null. For example, a range plus a chosen type
     * with stuffName null gives "<range>、<type name>", and no filters give an empty string. method
     * runs when the returned bean's method() is called.
     */
    fun buildFilterTips(inventoryLogListReq: InventoryLogListReq, method: () -> Unit): CommonFilterTipsBean {
        val sb = StringBuilder()
        if (!inventoryLogListReq.startTime.isNullOrEmpty() && !inventoryLogListReq.endTime.isNullOrEmpty()) {
            sb.append(DateRangeFormatter.formatRange(inventoryLogListReq.startTime!!, inventoryLogListReq.endTime!!))
                    .append("、")
        }
        if (inventoryLogListReq.type != null && inventoryLogListReq.type != InventoryLogFilterType.none.key) {
            val inventoryName = InventoryLogFilterType.getInventoryNameByKey(inventoryLogListReq.type!!)
            sb.append(inventoryName)
                    .append("、")
        }
        if (inventoryLogListReq.stuffName != null) {
            sb.append(inventoryLogListReq.stuffName)
                    .append("、")
        }

        // Removes only the separator appended after the final part.
        if (sb.length > 0) {
            // delete last symbol
            sb.deleteCharAt(sb.lastIndexOf("、"))
        }
        return FilterTipsWithAction(method, sb.toString())
    }

    /**
     * One handler serves both reply kinds, and the flags decide which kind this is. If neither
     * flag is set, the list is left untouched but the tips bar is still rebuilt.
     */
    override fun onCommonInventoryLogInfoListResult(path: String, result: MutableList<InventoryLogInfo>) {
        // A counted stale reply is swallowed before it can touch the list, cursor or tips, so a
        // late load-more page is never appended to a freshly reloaded list.
        if (staleResponses > 0) {
            staleResponses--
            return
        }
        // Advances lastId even when the flags then keep the reply out of the list.
        val resultData = buildSections(result)
        if (isRefreshing) {
            // isRefreshing is cleared only inside this delayed block, so requestIfIdle refuses
            // load-mores until the new list is in place.
            runDelayed {
                // sectionList is the adapter's own data, so clear and addAll change it in place
                // before setList.
                sectionList.clear()
                if (resultData != null) {
                    sectionList.addAll(resultData)
                }
                adapter?.setList(sectionList)
                refreshLayout.finishRefreshing()
                updateRefreshState(result)
                isRefreshing = false
                showEmptyView()
            }
        } else if (isLoadingMore) {
            // Appends after the current rows. Sections are built per reply, so a date that spans
            // two pages gets a second header.
            runDelayed {
                if (resultData != null) {
                    adapter?.addData(resultData)
                }
                updateRefreshState(result)
                isLoadingMore = false
                showEmptyView()
            }
        }

        // Its action resets the filter to this month and reloads.
        showFilterTips(buildFilterTips(inventoryLogListReq) {
            resetFilterToDefault()
            fetchInventoryRecords()
        })
    }

    /**
     * An empty reply turns auto load-more off until a later non-empty reply turns it back on.
     */
    private fun updateRefreshState(result: List<InventoryLogInfo>?) {
        if (!result.isNullOrEmpty()) {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(true)
        } else {
            refreshLayout.finishLoadmore()
            refreshLayout.setEnableLoadmore(false)
        }
    }

    /**
     * Sets the current month with quickTimeTagId "month", no staff and the none type; warehouseIds
     * and lastId are left as they are.
     */
    fun resetFilterToDefault() {
        val nowTime = DateUtils.getCurrentMonthInterval()
        inventoryLogListReq.startTime = nowTime.startTime
        inventoryLogListReq.quickTimeTagId = "month"
        inventoryLogListReq.endTime = nowTime.endTime
        inventoryLogListReq.staffUserId = null
        inventoryLogListReq.stuffName = null
        inventoryLogListReq.type = InventoryLogFilterType.none.key
    }

    fun showFilterTips(filter: CommonFilterTipsBean) {
        filterTipsLayout.setData(filter)
    }


    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    /**
     * Only the inventory record path is handled here; the base class result is returned in every
     * case.
     */
    override fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // A failure may belong to a superseded load-more, so it uses up one stale count instead of
        // resetting the request that replaced it.
        if (path == "web/stock-srv/v0/inventory/inventoryRecord" && staleResponses > 0) {
            staleResponses--
        } else if (path == "web/stock-srv/v0/inventory/inventoryRecord") {
            // The running request is over, so both flags and both animations are reset to let the
            // next refresh or load-more start.
            isRefreshing = false
            isLoadingMore = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
            showEmptyView()
        }
        return super.onRequestFailed(text, path, code, exception)
    }

    /**
     * Refresh starts a full reload after runDelayed(1000); load-more asks for the next page after
     * runDelayed(500) through requestIfIdle, which drops the call while any request is running.
     */
    private fun initRefreshListener() {

        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                runDelayed(1000) {
                    fetchInventoryRecords()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                runDelayed(500) {
                    requestIfIdle {
                        // requestIfIdle has already written lastId into the request, so this copy
                        // carries the cursor.
                        val data = inventoryLogListReq.copyDeep()
                        data.quickTimeTagId = null
                        if (data.stuffName == "全部") data.staffUserId = null
                        data.stuffName = null
                        mPresenter.getCommonInventoryLogInfoList("web/stock-srv/v0/inventory/inventoryRecord", data)
                    }
                }

            }
        })
    }


    /**
     * Runs method only when nothing is in flight. It marks isLoadingMore and sets the cursor
     * first, so the copy made inside method sees it.
     */
    private fun requestIfIdle(method: () -> Unit) {
        if (!isLoadingMore && !isRefreshing) {
            isLoadingMore = true
            inventoryLogListReq.lastId = lastId
            method()
        }
    }

    /**
     * Every call here uses the default fouce, so isRefresh is always true: an outstanding
     * load-more is counted as stale, flags and animations are reset, then the cursor is cleared
     * and method runs. With fouce false and a non-empty list, a running request is left alone and
     * the call is dropped.
     */
    protected fun loadData(fouce: Boolean = true, method: (Boolean) -> Unit) {
        val isRefresh = sectionList.isEmpty() || fouce
        if (isRefresh) {
            // Only an outstanding load-more is counted, and its later reply or failure uses up the
            // count.
            if (isLoadingMore) staleResponses++
            isLoadingMore = false
            isRefreshing = false
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }
        if (!isLoadingMore && !isRefreshing) {
            isRefreshing = true
            inventoryLogListReq.lastId = null
            method(isRefresh)
        }

    }

    /**
     * Sorts groups newest first and emits each one as a date header followed by its records; an
     * empty reply returns null, meaning nothing to add. lastId comes from the last group in reply
     * order before sorting. For example, groups [D1:[a,b], D2:[c]] give c's id, and a last group
     * with a null or empty list sets lastId to null.
     */
    fun buildSections(result: MutableList<InventoryLogInfo>): MutableList<InventorySection>? {
        var resultData: MutableList<InventorySection>? = null
        if (!result.isEmpty()) {
            result.takeLast(1).first()?.apply {
                lastId = list?.lastOrNull()?.inventoryRecordId
            }

            resultData = mutableListOf()
            result.sortedWith(DateDescComparator()).forEach {
                resultData.add(InventorySection(true, it.date))
                it.list?.forEach {
                    resultData.add(InventorySection(it))
                }
            }
        }
        return resultData
    }


    /**
     * Tapping the placeholder triggers a full reload; a non-empty list leaves the adapter
     * unchanged.
     */
    private fun showEmptyView() {
        if (sectionList.isEmpty()) {
            adapter?.let {
                it.setEmptyHolderView(this@GoodsInventoryLogListActivity, R.drawable.defaultpage_image_zwsj_h, "暂无数据") {
                    fetchInventoryRecords()
                }
            }
        }
    }


    /**
     * The swapped arguments give newest first, and because compareValues ranks null lowest, groups
     * with a null date sort last.
     */
    private class DateDescComparator : Comparator<InventoryLogInfo> {
        override fun compare(a: InventoryLogInfo, b: InventoryLogInfo): Int = compareValues(b.date, a.date)
    }

    /**
     * Passes the tip text as the third constructor argument with the first two empty, and its
     * method() runs the supplied lambda.
     */
    private class FilterTipsWithAction(
            private val action: () -> Unit,
            s: String
    ) :
            CommonFilterTipsBean("", "", s) {
        override fun method() {
            action()
        }
    }
}
