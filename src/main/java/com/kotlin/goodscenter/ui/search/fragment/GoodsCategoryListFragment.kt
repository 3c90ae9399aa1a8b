/*
 * Right column of the browse screen: a paged list of goods, each with its quantity in the cart. A
 * query posted by the left column replaces req and reloads from page 1, and pull-to-refresh and
 * load-more go through RefreshAction and LoadMoreAction. Each load fetches one page, then the cart
 * quantities for the whole list.
 */
package com.kotlin.goodscenter.ui.search.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.protocol.BuyInfo
import com.kotlin.base.data.protocol.authorization.AuthorizationPages.GoodsListPage
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.SearchGoodListBean
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpFragment
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import goods.listener.GoodsDetailListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 按分类找商品的右栏：同页左栏选的分类（SearchGoodsViewModel）或卖过的商品（OrderRecordViewModel）里的商品，
 * 各带已加入购物车的数量；下拉刷新、上拉加载，加入购物车（AddCartCallback），点商品看详情
 */
class GoodsCategoryListFragment : BaseGoodsMvpFragment(), GoodsDetailListener {

    /**
     * Holds every loaded page in order and is cleared when page 1 arrives. It is passed to
     * listAdapter and read by both cart lookups.
     */
    private val itemList = ArrayList<GoodsDetailBean>()
    private val listAdapter = BaseGoodsListRefreshFragment.GoodsListAdapter(itemList, this, { it == GoodsListPage.Elements.addCart })
    /**
     * The current query. pageNum is the page last requested: it resets to 1 on refresh and moves
     * back if a later page fails.
     */
    private var req = SearchGoodReq(searchSource = SearchGoodReq.SOURCE_CATEGORY)
    private var isRefresh = false
    /**
     * The number of goods reported for the query; load-more stops once itemList holds that many.
     */
    private var total = 0
    /**
     * The most recent load. Starting a new one cancels it, so an older, slower response cannot
     * overwrite newer results.
     */
    private var loadJob: Job? = null
    private lateinit var refreshLayout: TwinklingRefreshLayout

    override fun getLayoutId() = R.layout.fragment_goods_category_list

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsCategoryListFragment(this)
    }

    override fun initViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout.setHeaderView(CommonRefreshView(requireContext()))
        refreshLayout.setBottomView(CommonLoadingView(requireContext()))
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = listAdapter
        }
    }

    override fun initListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) = RefreshAction(this@GoodsCategoryListFragment).invoke()

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) = LoadMoreAction(this@GoodsCategoryListFragment).invoke()
        })
        val provider = ViewModelProvider(requireActivity())
        provider.get(SearchGoodsViewModel::class.java).getSearchGoodReqLiveData().observe(this) {
            req = it
            refreshData()
        }
        provider.get(OrderRecordViewModel::class.java).getOrderRecords().observe(this) {
            // Sold goods use a fresh query carrying only the order-record source, and refreshData
            // then sets its page to 1.
            req = SearchGoodReq(searchSource = SearchGoodReq.SOURCE_ORDER_RECORD, pageNum = it.pageNum)
            refreshData()
        }
    }

    override fun loadAsyncData() = refreshData()

    fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }

    fun refreshData() {
        req.pageNum = 1
        load()
    }

    fun loadMoreData() {
        // When nothing is left, for example 40 items loaded with a total of 40, the loader closes
        // without a request.
        if (itemList.size >= total) return refreshLayout.finishLoadmore()
        req.pageNum++
        load()
    }

    /** 取一页商品与它们在购物车中的数量 */
    private fun load() = launch {
        try {
            val page = runCatching { loadSearchGoodListResult(this@GoodsCategoryListFragment) }
                .onFailure { if (it !is CancellationException && req.pageNum > 1) req.pageNum-- }.getOrThrow()
            if (req.pageNum == 1) itemList.clear()
            page.list?.let { itemList.addAll(it) }
            // Without a total from the server, total equals the loaded count, so load-more stops
            // after this page.
            total = page.total ?: itemList.size
            listAdapter.notifyDataSetChanged()
            // Cart quantities are fetched after the page is shown, so goods appear before their
            // counts.
            applyCartItems(loadCartItemsResult(this@GoodsCategoryListFragment))
        } catch (e: Throwable) {
            // Cancellation is rethrown so a replaced load skips the lines below; the newer load
            // closes the refresh and load-more indicators.
            if (e is CancellationException) throw e
            onError("", e)
        }
        isRefresh = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
    }.also { loadJob?.cancel(); loadJob = it }

    suspend fun getSearchGoodList(): SearchGoodListBean = mPresenter.searchGoodsList(SEARCH_PATH, req)

    /** 列表里的商品在购物车中的数量，按 goodsId */
    suspend fun getCartItems(): Map<String, BuyInfo> =
        if (itemList.isEmpty()) emptyMap()
        else mPresenter.loadGoodsInCart(BaseGoodsListRefreshFragment.IN_CART_PATH, itemList.mapNotNull { it.goodsId })
            .list.orEmpty().associate { it.goodsId.toString() to BuyInfo(it.goodsId, it.num) }

    private fun applyCartItems(items: Map<String, BuyInfo>) {
        itemList.forEach { goods ->
            goods.goodsInCart = items[goods.goodsId.toString()]?.let { GoodsInCartBean(it.goodsId, it.num) }
        }
        listAdapter.notifyDataSetChanged()
    }

    /** 回到本页时，购物车里的数量重新取 */
    override fun onResume() {
        super.onResume()
        // Counts are fetched only when goods are listed, and a failed lookup keeps the current
        // counts.
        if (itemList.isNotEmpty()) launch {
            runCatching { resumeCartItemsResult(this@GoodsCategoryListFragment) }.onSuccess { applyCartItems(it) }
        }
    }

    fun getListAdapter() = listAdapter

    /** 重新取这些商品在购物车中的数量 */
    fun refreshCartGoods(list: List<GoodsDetailBean>) =
        mPresenter.getGoodsInCart(BaseGoodsListRefreshFragment.IN_CART_PATH, list.mapNotNull { it.goodsId })

    override fun onCommonGoodsListInCartResResult(path: String, result: GoodsListInCartRes) {
        // Unlike applyCartItems, this keeps the old count for goods absent from the result.
        result.list?.forEach { inCart -> itemList.filter { it.goodsId == inCart.goodsId }.forEach { it.goodsInCart = inCart } }
        listAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(goodsBean: GoodsDetailBean?, position: Int, itemView: View) {
        startActivity(Intent(requireContext(), GoodsDetailActivity::class.java).putExtra(GoodsDetailActivity.GOODSID, goodsBean?.goodsId))
    }

    override fun onItemLongClick(goodsBean: GoodsDetailBean?, position: Int, itemView: View) {}

    override fun onAddToCart(goodsBean: GoodsDetailBean?, goodsInCartBean: SaveGoodsReq, positon: Int, itemView: View?) {
        // A goods already being added is ignored, so repeated taps send one request. The flag is
        // cleared in onError.
        if (goodsBean?.addCartIng == true) return
        goodsBean?.addCartIng = true
        listAdapter.notifyItemChanged(positon)
        mPresenter.addCart(BaseGoodsListRefreshFragment.ADD_CART_PATH, goodsInCartBean,
            AddCartCallback(goodsBean, this, GoodsInCartBean(goodsId = goodsInCartBean.goodsId)))
    }

    override fun onError(text: String, path: String, code: Long) {
        // Any error clears every in-progress add-to-cart flag, not only the one that failed.
        itemList.forEach { it.addCartIng = false }
        listAdapter.notifyDataSetChanged()
        super.onError(text, path, code)
    }

    companion object {
        const val SEARCH_PATH = "web/goods-srv/v1/Goods/Search"
    }
}
