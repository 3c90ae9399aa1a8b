/*
 * Drives a paged goods list backed by mItemList, which the adapter renders directly. initData
 * fills searchReq and the barcode from the arguments once. Every load then sends a copy of
 * goodsReq with any non-null keyword, filter and search source from searchReq laid over it, while
 * pageNum and barcode stay on goodsReq itself. Presenter callbacks land in the result overrides,
 * which update mItemList, total, the selection and the cart counts and then notify the adapter.
 * The authorization result decides per row whether share and add-to-cart show, so rows bound
 * before it arrives hide both until it does.
 */
package com.kotlin.goodscenter.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages.GoodsListPage
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.data.protocol.share.GoodsShareQrResp
import com.kotlin.base.ext.setDrawableIcons
import com.kotlin.base.utils.QrCodeUtils
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.ui.ScanQRCodeActivity
import com.kotlin.business.utils.setEmptyHolderView
import com.kotlin.business.widget.ScanButtonHelper
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailActivity
import com.kotlin.goodscenter.ui.detail.share.GoodsShareBottomDialogFragment
import com.kotlin.goodscenter.ui.home.dailog.CangKuFilterPop
import com.kotlin.goodscenter.ui.search.activity.SearchGoodActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import goods.listener.GoodsDetailListener

/**
 * 商品列表的基类（首页商品页 GoodsListFragment、搜索结果 GoodsSearchResultFragment）：
 * 店里的商品，下拉刷新（RefreshAction）、上拉加载（LoadMoreAction）；仓库、库存、排序三个筛选（CangKuFilterPop）；
 * 长按多选，显示已选数，可取消（ClearSelectionAction）；加入购物车（AddCartCallback）；分享（ShareOptionHandler）；
 * 点商品看详情；扫码按钮（ScanButtonHelper）扫到的条码去搜索。
 * 参数 KEYWORD、BARCODE、SEARCH_SOURCE 为第一次加载的搜索。
 */
abstract class BaseGoodsListRefreshFragment : BaseGoodsMvpFragment(), GoodsDetailListener {

    /** 列表的商品（即适配器的数据） */
    val mItemList = ArrayList<GoodsDetailBean>()

    /**
     * Both views must exist in the layout, because toggleSelect and the first-page reset write to
     * them unconditionally.
     */
    lateinit var tvCancelSelect: TextView
    lateinit var tvSelectGoodsMount: TextView
    /**
     * The three filter tabs are nullable and used only through ?., so a layout may leave any of
     * them out.
     */
    var tvStockFilter: TextView? = null
    var tvSecondFilter: TextView? = null
    var tvThirdFilter: TextView? = null

    /** 筛选弹窗显示在它下面 */
    lateinit var filterAnchorView: View

    /**
     * Holds the live query state: pageNum, barcode and the filter choices are written here between
     * loads, and updateGoodsReq can swap the whole object.
     */
    private var goodsReq = GoodsDetailBeanListReq()
    /**
     * Filled once from the arguments. Its non-null values override goodsReq's values on every
     * request.
     */
    private val searchReq = SearchGoodReq()
    /**
     * Holds the selected beans in tap order. A non-empty list means the list is in multi-select
     * mode.
     */
    private val selectedGoods = ArrayList<GoodsDetailBean>()
    private val stockList = ArrayList<StockBean>()
    private var stockFilterPop: CangKuFilterPop? = null
    private var secondFilterPop: CangKuFilterPop? = null
    private var thirdFilterPop: CangKuFilterPop? = null
    private var authorization: AuthorizationElements? = null
    /**
     * Set from outside through setRefresh. While true, it turns off showProgress for
     * loadAsyncData's load, and finishLoading clears it.
     */
    private var isRefresh = false
    /**
     * Holds the server total from the last page, and load-more stops once mItemList reaches it. It
     * is zero before any result, so load-more does nothing until the first page arrives.
     */
    private var total = 0

    private lateinit var refreshLayout: TwinklingRefreshLayout
    private lateinit var recyclerView: SwipeRecyclerView
    /**
     * Created on first access in initViews. The predicate reads authorization at bind time, so
     * every element check is false until the authorization result arrives.
     */
    private val adapter by lazy { GoodsListAdapter(mItemList, this, { authorization?.elements?.contains(it) == true }, ::showShareMenu) }

    override fun getLayoutId() = R.layout.fragment_goods_list

    /** 列表上方的区域，子类放自己的内容（如搜索框） */
    abstract fun initCenterHeader(mConterHeader: RelativeLayout?)

    /** 每一页商品取到后 */
    abstract fun onGoodsListLoaded(list: List<GoodsDetailBean>?)

    /** 商品列表页的权限（加入购物车、分享） */
    abstract fun onGoodsListAuthorization(goodsListAuthorization: AuthorizationElements?)

    override fun initViews(view: View) {
        tvCancelSelect = view.findViewById(R.id.tvCancelSelect)
        tvSelectGoodsMount = view.findViewById(R.id.tvSelectGoodsMount)
        tvStockFilter = view.findViewById(R.id.tvStockFilter)
        tvSecondFilter = view.findViewById(R.id.tvSecondFilter)
        tvThirdFilter = view.findViewById(R.id.tvThirdFilter)
        filterAnchorView = view.findViewById(R.id.filterAnchorView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout.setHeaderView(CommonRefreshView(requireContext()))
        refreshLayout.setBottomView(CommonLoadingView(requireContext()))
        recyclerView = view.findViewById(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        initCenterHeader(view.findViewById(R.id.mCenterHeader))
        // view must be a ViewGroup. The scanner opens only after camera permission is granted, and
        // a denial does nothing. If the helper returns a button, its scroll listener is attached
        // to the list.
        ScanButtonHelper.create(view as ViewGroup, R.drawable.market_suspendbutton_scan, R.drawable.market_suspendbutton_scan_packup, true) {
            requestCameraPermission { granted ->
                if (granted) startActivityForResult(Intent(requireContext(), ScanQRCodeActivity::class.java), REQUEST_SCAN)
            }
        }?.let { recyclerView.addOnScrollListener(it.scrollListener) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs before loadAsyncData, so the first load already uses the keyword, source and
        // barcode.
        arguments?.let {
            searchReq.keyword = it.getString(KEYWORD)
            // getInt gives 0 for a missing key, so 0 is mapped to no source.
            searchReq.searchSource = it.getInt(SEARCH_SOURCE).takeIf { s -> s != 0 }
            goodsReq.barcode = it.getString(BARCODE)
        }
    }

    override fun initListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) = RefreshAction(this@BaseGoodsListRefreshFragment).invoke()

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) = LoadMoreAction(this@BaseGoodsListRefreshFragment).invoke()
        })
        // The warehouse tab first fetches the user's own warehouses, and HeaderFilterObserver
        // receives them.
        tvStockFilter?.setOnClickListener { mPresenter.getOwnStock(STOCK_PATH, HeaderFilterObserver(this)) }
        tvSecondFilter?.setOnClickListener { showFilterPop(2) }
        tvThirdFilter?.setOnClickListener { showFilterPop(3) }
        tvCancelSelect.setOnClickListener { ClearSelectionAction(this).invoke() }
    }

    override fun loadAsyncData() {
        mPresenter.getAuthorizationElements(AUTH_PATH, GoodsListPage.pageName)
        // Permissions and the first page are requested together. Rows are rebound when the
        // permissions arrive.
        loadGoodsList(needRefreshing = true, showProgress = !isRefresh, fromSearchBarcode = goodsReq.barcode)
    }

    /**
     * 加载商品：needRefreshing 为第一页（否则下一页），fromSearchBarcode 为扫到的条码（空为不按条码）
     */
    fun loadGoodsList(needRefreshing: Boolean = true, showProgress: Boolean = false, fromSearchBarcode: String? = null) {
        if (needRefreshing) {
            goodsReq.pageNum = 1
            // A first-page load also replaces the barcode, so passing null drops a scanned barcode
            // from later loads.
            goodsReq.barcode = fromSearchBarcode
        } else {
            // pageNum is raised before the request is sent; onError and an empty page take it
            // back.
            goodsReq.pageNum++
        }
        val filter = searchReq.filter
        // Only the copy carries searchReq's values, and goodsReq keeps its own. Example:
        // filter.inStock true with goodsReq.inStock false sends inStock true.
        mPresenter.getGoodsList(LIST_PATH, goodsReq.copy(
            keyWords = searchReq.keyword ?: goodsReq.keyWords,
            inStock = filter?.inStock ?: goodsReq.inStock,
            categoryId = filter?.categoryId ?: goodsReq.categoryId,
            searchSource = searchReq.searchSource ?: goodsReq.searchSource
        ), showProgress)
    }

    fun refreshGoodsList() = loadGoodsList(needRefreshing = true, showProgress = true, fromSearchBarcode = goodsReq.barcode)

    fun loadMoreData() {
        // Example: total 45 with 40 rows loads the next page, while 45 rows just closes the
        // loader.
        if (mItemList.size >= total) {
            refreshLayout.finishLoadmore()
            return
        }
        loadGoodsList(needRefreshing = false, fromSearchBarcode = goodsReq.barcode)
    }

    fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }

    override fun onCommonGoodsListResult(path: String, result: GoodsDetailBeanListInfo) {
        val firstPage = goodsReq.pageNum == 1
        // firstPage is read before this step. An empty later page steps pageNum back so the next
        // load-more asks for that page again: an empty page 3 leaves pageNum at 2.
        if (result.list.isNullOrEmpty() && goodsReq.pageNum > 1) goodsReq.pageNum--
        if (firstPage) {
            // A new first page also drops the selection and resets its count and cancel button.
            mItemList.clear()
            selectedGoods.clear()
            tvSelectGoodsMount.text = "0"
            tvCancelSelect.visibility = View.INVISIBLE
        }
        result.list?.let { mItemList.addAll(it) }
        // Without a server total, the row count stands in for it, which stops further load-more.
        total = result.total ?: mItemList.size
        adapter.notifyDataSetChanged()
        finishLoading()
        // The argument is ignored by this implementation; overriding subclasses receive true.
        setEmptyHolerView(true)
        onGoodsListLoaded(result.list)
    }

    private fun finishLoading() {
        isRefresh = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
    }

    /** 列表为空时的占位 */
    open fun setEmptyHolerView(controllSwipeItemMenuEnabled: Boolean) {
        // The placeholder appears only when there are no rows and isShowEmptyView allows it. Its
        // retry reloads the first page with a progress indicator.
        if (mItemList.isEmpty() && isShowEmptyView()) {
            adapter.setEmptyHolderView(requireContext(), R.drawable.defaultpage_image_zwsj_h, "暂无商品") { refreshGoodsList() }
        }
    }

    open fun isShowEmptyView() = true

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {
        // The result is kept for the adapter's predicate, and the full refresh rebinds every row
        // with the new permissions.
        authorization = result
        adapter.notifyDataSetChanged()
        onGoodsListAuthorization(result)
    }

    override fun onError(text: String, path: String, code: Long) {
        // Only a failed list load undoes the pageNum raise made in loadGoodsList.
        if (path == LIST_PATH && goodsReq.pageNum > 1) goodsReq.pageNum--
        finishLoading()
        // On any error, every row's in-flight add-to-cart flag is cleared, which re-enables all
        // add buttons.
        mItemList.forEach { it.addCartIng = false }
        adapter.notifyDataSetChanged()
        super.onError(text, path, code)
    }

    fun getGoodsAdapter(): BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>? = adapter

    /**
     * Returns the same adapter as getGoodsAdapter.
     */
    fun getGoodsListAdapter(): BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>? = adapter

    fun getSwipeRecyclerView(): SwipeRecyclerView? = recyclerView

    fun getSelectedGoods(): MutableList<GoodsDetailBean> = selectedGoods

    fun getStockList(): MutableList<StockBean> = stockList

    fun getStockFilterPop() = stockFilterPop

    fun setStockFilterPop(pop: CangKuFilterPop) {
        stockFilterPop = pop
    }

    /** 商品列表的查询（筛选弹窗标出其中的选择） */
    fun getSearchGoodReq(): GoodsDetailBeanListReq = goodsReq

    /**
     * Returns the same object as getSearchGoodReq, so changes made through either affect the next
     * load.
     */
    fun getKeyWordsReq(): GoodsDetailBeanListReq = goodsReq

    fun getSearchReq(): SearchGoodReq = searchReq

    fun updateGoodsReq(req: GoodsDetailBeanListReq) {
        goodsReq = req
    }

    /**
     * Replaces the rows only. total, pageNum and the selection stay as they were, so loadMoreData
     * still compares against the old total.
     */
    fun setGoodsList(list: List<GoodsDetailBean>?) {
        mItemList.clear()
        list?.let { mItemList.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    /**
     * 筛选弹窗选了一项：firstLeve 为哪个筛选（1 仓库，2 库存，3 排序），twoLeve 为选的第几项；之后重新加载
     */
    fun getFilterGood(firstLeve: Int, twoLeve: Int) {
        // The label comes from the same option list the popup shows, indexed by the chosen
        // position.
        val name = CangKuFilterPop.optionNames(firstLeve, stockList)[twoLeve]
        when (firstLeve) {
            1 -> {
                // Position 0 maps to no warehouse id. Position k picks stockList[k - 1], so
                // position 2 selects the second warehouse.
                goodsReq.warehouseId = stockList.getOrNull(twoLeve - 1)?.warehouseId
                tvStockFilter?.text = name
            }
            2 -> {
                // Positions 0, 1 and 2 map to no stock filter, in stock and out of stock.
                goodsReq.inStock = listOf(null, true, false)[twoLeve]
                tvSecondFilter?.text = name
            }
            else -> {
                // Any level other than 1 and 2 stores the position as the sort value.
                goodsReq.sort = twoLeve
                tvThirdFilter?.text = name
            }
        }
        // Each choice reloads from page 1 and keeps the current barcode.
        refreshGoodsList()
    }

    /** 库存（2）或排序（3）的筛选弹窗：第一次时建好，之后更新选择 */
    private fun showFilterPop(level: Int) {
        // Each popup is built once and kept. Later openings refresh it with the current request
        // and warehouse list.
        val pop = (if (level == 2) secondFilterPop else thirdFilterPop)?.apply { updateData(goodsReq, level, stockList) }
            ?: CangKuFilterPop(requireActivity(), goodsReq, level, stockList).apply {
                setOutSideDismiss(true)
                setOnDismissListener(if (level == 2) SecondFilterPopupDismissListener(this@BaseGoodsListRefreshFragment)
                else ThirdFilterPopupDismissListener(this@BaseGoodsListRefreshFragment))
                setOnFilterListener(FilterGoodsReference(this@BaseGoodsListRefreshFragment))
                if (level == 2) secondFilterPop = this else thirdFilterPop = this
            }
        (if (level == 2) tvSecondFilter else tvThirdFilter)?.setDrawableIcons(null, null, R.mipmap.smallarrows_gray_fold, null)
        // The tab's arrow is switched to the folded icon just before the popup shows under
        // filterAnchorView.
        pop.showPopupWindow(filterAnchorView)
    }

    /** 多选时点选或取消一个商品 */
    private fun toggleSelect(bean: GoodsDetailBean, position: Int) {
        // Flips the bean's own flag, which the adapter reads to mark the row. The next lines keep
        // selectedGoods, the count and the cancel button in step.
        bean.select = !bean.select
        if (bean.select) selectedGoods.add(bean) else selectedGoods.remove(bean)
        tvSelectGoodsMount.text = selectedGoods.size.toString()
        tvCancelSelect.visibility = if (selectedGoods.isEmpty()) View.INVISIBLE else View.VISIBLE
        adapter.notifyItemChanged(position)
    }

    override fun onItemClick(goodsBean: GoodsDetailBean?, position: Int, itemView: View) {
        goodsBean ?: return
        // While anything is selected, a tap toggles selection instead of opening details. Example:
        // long-press A, then tap B, A and B, leaves nothing selected, and the next tap opens
        // details.
        if (selectedGoods.isNotEmpty()) return toggleSelect(goodsBean, position)
        startActivityForResult(Intent(requireContext(), GoodsDetailActivity::class.java).putExtra(GoodsDetailActivity.GOODSID, goodsBean.goodsId), REQUEST_DETAIL)
    }

    override fun onItemLongClick(goodsBean: GoodsDetailBean?, position: Int, itemView: View) {
        goodsBean?.let { toggleSelect(it, position) }
    }

    override fun onAddToCart(goodsBean: GoodsDetailBean?, goodsInCartBean: SaveGoodsReq, positon: Int, itemView: View?) {
        // A row with a request in flight ignores further taps. The flag is set and the row rebound
        // so its button shows disabled until the flag is cleared; onError clears it for every row.
        if (goodsBean?.addCartIng == true) return
        goodsBean?.addCartIng = true
        adapter.notifyItemChanged(positon)
        // The path follows the order type at call time.
        mPresenter.addCart(ADD_CART_PATH, goodsInCartBean, AddCartCallback(goodsBean, this, GoodsInCartBean(goodsId = goodsInCartBean.goodsId)))
    }

    /** 分享菜单：1、3 取分享二维码，2 多图分享 */
    fun showShareMenu(goodsBean: GoodsDetailBean?) {
        GoodsShareBottomDialogFragment.newInstance()
            .setOnShareItemListener(ShareItemClickListener(ShareOptionHandler(goodsBean, this)))
            .show(childFragmentManager, "GoodsShareBottomDialogFragment")
    }

    override fun onCommonGoodsShareQrRespsResult(path: String, result: GoodsShareQrResp) {
        // No QR data means no dialog. Otherwise the dialog shows the text and a QR image generated
        // from it.
        val qrData = result.qrData ?: return
        AlertDialog.Builder(requireContext()).setTitle("商品二维码").setMessage(qrData)
            .setView(ImageView(requireContext()).apply { setImageBitmap(QrCodeUtils.createQrBitmap(qrData)) })
            .setPositiveButton("关闭", null).show()
    }

    /** 重新取这些商品（按 goodsId）在购物车中的数量 */
    fun refreshGoodsItems(list: List<GoodsDetailBean>) {
        mPresenter.getGoodsInCart(IN_CART_PATH, list.mapNotNull { it.goodsId })
    }

    override fun onCommonGoodsListInCartResResult(path: String, result: GoodsListInCartRes) {
        // Every row with a matching goodsId gets the entry, duplicates included. Rows missing from
        // the result keep their old cart count.
        result.list?.forEach { inCart -> mItemList.filter { it.goodsId == inCart.goodsId }.forEach { it.goodsInCart = inCart } }
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A detail screen that returns OK reloads page 1, and nothing else is checked for that
        // request.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) return refreshGoodsList()
        val code = data?.getStringExtra("ScanQRCode")
        // A scan result needs RESULT_OK and a non-empty ScanQRCode extra.
        if (requestCode != REQUEST_SCAN || resultCode != Activity.RESULT_OK || code.isNullOrEmpty()) return
        val host = activity
        // Inside the search screen, the barcode is searched in place. Elsewhere, a search screen
        // is opened with the barcode as the BARCODE extra.
        if (host is SearchGoodActivity) host.searchByBarcode(code)
        else startActivity(Intent(requireContext(), SearchGoodActivity::class.java).putExtra(BARCODE, code))
    }

    /**
     * 商品行：名称、售价、库存、已加入购物车的数量；有权限时显示分享与加入购物车（addCartIng 时不可点）；已选的行标为选中
     */
    class GoodsListAdapter(
        list: MutableList<GoodsDetailBean>, private val listener: GoodsDetailListener,
        private val allowed: (String) -> Boolean, private val share: (GoodsDetailBean) -> Unit = {}
    ) :
        BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_goods_list, list) {

        override fun convert(holder: BaseViewHolder, item: GoodsDetailBean) {
            holder.setText(R.id.tvGoodsName, item.goodsName)
            holder.setText(R.id.tvGoodsPrice, "¥${item.price ?: "0"}")
            holder.setText(R.id.tvGoodsStock, "库存 ${item.stock ?: "0"}")
            // The count is shown only when num parses as a number above zero: "2" gives 已加 2,
            // while "0" or text that does not parse shows nothing.
            holder.setText(R.id.tvGoodsInCart, item.goodsInCart?.num?.takeIf { (it.toDoubleOrNull() ?: 0.0) > 0 }?.let { "已加 $it" } ?: "")
            holder.itemView.isSelected = item.select
            Glide.with(holder.itemView).load(item.images?.firstOrNull()).placeholder(R.drawable.theme_placeholder)
                .into(holder.getView(R.id.ivGoodsImage))
            // Both buttons depend on authorization element checks made at bind time.
            holder.getView<View>(R.id.tvShare).visibility = if (allowed(GoodsListPage.Elements.share)) View.VISIBLE else View.GONE
            holder.getView<TextView>(R.id.tvAddCart).apply {
                visibility = if (allowed(GoodsListPage.Elements.addCart)) View.VISIBLE else View.GONE
                // The button is disabled while its add-to-cart request is in flight.
                isEnabled = !item.addCartIng
                setOnClickListener {
                    // Always adds quantity 1.0 in the first unit. The unit id is null when the
                    // goods has no units.
                    val req = SaveGoodsReq(item.goodsId, item.goodsName, item.units?.firstOrNull()?.unitId, 1.0)
                    // The position is read at click time, not at bind time, so it matches the row
                    // after the list changes.
                    listener.onAddToCart(item, req, holder.adapterPosition, holder.itemView)
                }
            }
            holder.getView<View>(R.id.tvShare).setOnClickListener { share(item) }
            holder.itemView.setOnClickListener { listener.onItemClick(item, holder.adapterPosition, it) }
            holder.itemView.setOnLongClickListener { listener.onItemLongClick(item, holder.adapterPosition, it); true }
        }
    }

    companion object {
        const val KEYWORD = "KEYWORD"
        const val BARCODE = "BARCODE"
        const val SEARCH_SOURCE = "SEARCH_SOURCE"
        const val LIST_PATH = "web/goods-srv/v1/Goods/List"
        const val STOCK_PATH = "web/stock-srv/v0/warehouse/own"
        /** 采购模式（BaseConstant.orderType）下为采购车的 */
        val IN_CART_PATH get() = if (isPurchase()) "web/order-srv/v1/PurchaseCart/GoodsInCart" else "web/order-srv/v1/Common/GoodsInCart"
        /**
         * Both cart paths are getters, so a change of order type applies to the next call.
         */
        val ADD_CART_PATH get() = if (isPurchase()) "web/order-srv/v1/PurchaseCart/Add" else "web/order-srv/v1/Cart/Add"
        const val AUTH_PATH = "web/ucenter-srv/v0/auth/elements"
        private const val REQUEST_SCAN = 101
        private const val REQUEST_DETAIL = 103

        /**
         * Purchase mode means the global order type equals the purchase key.
         */
        private fun isPurchase() = BaseConstant.orderType == OrderType.purchase.key
    }
}
