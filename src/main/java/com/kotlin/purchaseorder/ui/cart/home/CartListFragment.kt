/*
 * The purchase cart screen keeps the last cart result in cartInfo, whose cartId, priceId and
 * pageInfo feed later requests, remark saves, drafts and checkout. Presenter callbacks fill the
 * adapter, then showCartInfo redraws header rows and total from cartInfo, switchClientInfo and the
 * price type list, whichever answer comes last. isLoadingMore and clientSwitched are set before a
 * request and read when its result or error returns, deciding whether rows are appended and
 * whether the new supplier's warehouse is applied. switchClientInfo shares the warehouse and price
 * choice with the stock popup and price type screen; coroutine work runs in scope until onDestroy.
 */
package com.kotlin.purchaseorder.ui.cart.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.common.AppCache
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.common.AppConfig
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog2
import com.kotlin.base.widgets.itemview.CommonTextItemView
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.respository.AuthorizationRepository
import com.kotlin.ordercenter.data.protocol.cart.BatchACType
import com.kotlin.ordercenter.data.protocol.cart.BatchModifyItemRequest
import com.kotlin.ordercenter.data.respository.CartDataRepository
import com.kotlin.ordercenter.ui.cart.addcart.AddCartActivity
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import com.kotlin.purchaseorder.data.protocol.cart.CartOrderClientInfo
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.cart.draft.DraftListActivity
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartView
import com.kotlin.purchaseorder.ui.order.cashier.CartCashierActivity
import com.kotlin.purchaseorder.weiget.ChangeGoodsDialog
import com.kotlin.purchaseorder.weiget.SwitchClientPopuWindow
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 采购车（采购模式下首页的开单页）：供应商（/supplier/select）、仓库（仓库弹窗，记住每个供应商的仓库）、
 * 价格类型（ChoosePrireTypeAct）、备注和采购车里的商品；下拉刷新（RefreshAction，连同页面权限），上拉加载（LoadMoreAction）；
 * 点商品行到加购页改（/purchase/orderCenter/fragment/add_cart），长按删除；
 * 挂单、草稿、结算（ChangeGoodsDialog，再到收银台提交采购单）。点采购车标签时按 HomeTabClickAction 换供应商或重新加载
 */
class CartListFragment : BaseMvpFragment<CartPresenter>(), CartView {

    /**
     * Header rows and the total text, bound in initViews; reading them before initViews throws.
     */
    private lateinit var refreshLayout: TwinklingRefreshLayout
    private lateinit var supplierItem: CommonTextItemView
    private lateinit var stockItem: CommonTextItemView
    private lateinit var priceTypeItem: CommonTextItemView
    private lateinit var remarkItem: CommonTextItemView
    private lateinit var totalView: TextView

    /**
     * One adapter for the fragment's life, so its rows survive view recreation and total() always
     * reads them.
     */
    private val adapter = CartGoodsAdapter()

    /**
     * Main-thread scope for warehouse syncing after a supplier or warehouse change; cancelled in
     * onDestroy.
     */
    private val scope = MainScope()

    /**
     * True from a load-more request until its result or error; onCartInfoResult then appends
     * instead of replacing.
     */
    private var isLoadingMore = false

    /**
     * Only read and written through isNeedReload and setNeedReload.
     */
    private var needReload = true

    /** 页面数据已按当前权限加载 */
    private var loaded = false

    /** 换了供应商，采购车的下一个结果要换成该供应商的仓库 */
    private var clientSwitched = false

    /**
     * Latest cart result; null until the first answer, so any cartId or priceId sent before then
     * is null.
     */
    private var cartInfo: CartInfoListBean? = null

    /** 采购车的供应商信息：价格类型、供应商 id、选定的仓库 */
    private val switchClientInfo = CartOrderClientInfo()

    /**
     * Warehouse shown in the stock row; once set, showCartInfo keeps it instead of looking up the
     * cart's warehouse again.
     */
    private var selectedStock: StockBean? = null

    /**
     * Created on first use and reused for later taps.
     */
    private var switchClientPopuWindow: SwitchClientPopuWindow? = null

    override fun getLayoutId() = R.layout.p_fragment_cart_list

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectCartListFragment(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        supplierItem = view.findViewById(R.id.itemSupplier)
        stockItem = view.findViewById(R.id.itemStock)
        priceTypeItem = view.findViewById(R.id.itemPriceType)
        remarkItem = view.findViewById(R.id.itemRemark)
        totalView = view.findViewById(R.id.tvTotal)
        // Header and footer views that TwinklingRefreshLayout shows while refreshing and loading
        // more.
        refreshLayout.setHeaderView(CommonRefreshView(requireContext()))
        refreshLayout.setBottomView(CommonLoadingView(requireContext()))
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // The rows' edit fields are disabled, so these values change only through the click
        // handlers set in onInitListeners.
        listOf(supplierItem, stockItem, priceTypeItem, remarkItem).forEach { it.rightEditView.isEnabled = false }
    }

    override fun onInitListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Pull-down refresh and pull-up load are handed to RefreshAction and LoadMoreAction
            // with this fragment.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) = RefreshAction(this@CartListFragment).invoke()

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) = LoadMoreAction(this@CartListFragment).invoke()
        })
        supplierItem.setOnClickListener {
            // the supplier select screen by its route, its result handed to this screen
            val select = ARouter.getInstance().build("/supplier/select").also { LogisticsCenter.completion(it) }
            // LogisticsCenter.completion resolves the route to its activity class and fills
            // destination, so a plain Intent can start it for REQUEST_SUPPLIER.
            startActivityForResult(Intent(requireContext(), select.destination), REQUEST_SUPPLIER)
        }
        stockItem.setOnClickListener { showStockPopup() }
        priceTypeItem.setOnClickListener {
            // The extra is a serialized copy of switchClientInfo, so the price type screen cannot
            // change this object directly.
            startActivity(Intent(requireContext(), ChoosePrireTypeAct::class.java).putExtra("orderClientInfo", switchClientInfo))
        }
        remarkItem.setOnClickListener { editRemark() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Opens the purchase add-to-cart fragment inside AddCartActivity with the row's goods
            // id, name and units; REQUEST_ADD reloads the cart on return.
            startActivityForResult(Intent(requireContext(), AddCartActivity::class.java).putExtra("route", "/purchase/orderCenter/fragment/add_cart")
                .putExtra("goods", GoodsEditBean(item.goodsId, item.goodsName, units = item.units)), REQUEST_ADD)
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.data[position]
            // Deletion goes to CartDataRepository with CartPresenter.DELETE_PATH rather than
            // through mPresenter; success reloads the cart and a failure goes to onError with that
            // path. A row with a null itemId sends an empty list.
            showTipDialog("确定删除${item.goodsName.orEmpty()}？") {
                CartDataRepository.batchModifyItems(BatchModifyItemRequest(BatchACType.DELETE, listOfNotNull(item.itemId)), CartPresenter.DELETE_PATH)
                    .applySchedulers().subscribe({ ToastUtils.show("已删除"); reloadCart() }, { onError(CartPresenter.DELETE_PATH, it) })
            }
            // Returning true consumes the long press so the row's click does not also fire.
            true
        }
        // The ?. calls skip a button that the layout lacks.
        view?.findViewById<View>(R.id.btnSaveDraft)?.setOnClickListener { saveDraft() }
        view?.findViewById<View>(R.id.btnDrafts)?.setOnClickListener {
            startActivityForResult(Intent(requireContext(), DraftListActivity::class.java), REQUEST_DRAFTS)
        }
        view?.findViewById<View>(R.id.btnCheckout)?.setOnClickListener {
            // Checkout starts with the server check; its answer arrives in onCheckoutResult.
            mPresenter.checkout(CheckoutReq(cartInfo?.info?.cartId))
        }
        // Subscriptions are registered to this fragment and dropped by Bus.unregister in
        // onDestroyView.
        Bus.observe<ChoosePriceType>().subscribe { ChoosePriceAction(this, it).invoke(true) }.registerInBus(this)
        // Only taps on the cart tab while the purchase module is the active one reach
        // HomeTabClickAction.
        Bus.observe<HomeBottomTabClickEvent>().filter { it.position == HomeTabType.CART.type && it.module_type == OrderType.purchase.key }
            .subscribe { HomeTabClickAction(it, this).invoke() }.registerInBus(this)
    }

    override fun loadAsyncData() {
        // Price types and the first refresh are requested together; both answers end in
        // showCartInfo, so either may arrive first.
        mPresenter.getPriceTypeList()
        RefreshAction(this).invoke()
    }

    fun reloadCart() {
        // Clearing the flag makes the answer replace the list rather than append to it.
        isLoadingMore = false
        mPresenter.getCartInfo(CartPresenter.INFO_PATH, false, getCartInfoReq())
    }

    /** 上拉加载：上一页说还有下一页时才请求 */
    fun checkBeforeLoad(method: () -> Unit) {
        // Example: with no cart yet, or hasNextPage null or false, this only closes the footer; a
        // second pull while one is running is dropped too.
        if (isLoadingMore || cartInfo?.pageInfo?.hasNextPage != true) {
            refreshLayout.finishLoadmore()
            return
        }
        isLoadingMore = true
        method()
    }

    /** 采购车的查询：当前报价 */
    fun getCartInfoReq() = CartInfoReq(cartInfo?.info?.priceId)

    /** 换供应商：采购车记下该供应商，之后换到它上次用的仓库 */
    fun switchClient(client: Client) {
        // Read by onCartInfoResult, which applies this supplier's warehouse once and clears the
        // flag; onError clears it as well.
        clientSwitched = true
        isLoadingMore = false
        // Only the supplier id is sent, so priceId and warehouseId go as null; a null userId sends
        // a null clientId.
        mPresenter.getCartInfo(CartPresenter.INFO_PATH, true, CartInfoReq(clientId = client.userId?.toString()))
    }

    fun isNeedReload() = needReload

    fun setNeedReload(needReload: Boolean) {
        this.needReload = needReload
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    fun getSelectedStock() = selectedStock

    fun setSelectedStock(stock: StockBean?) {
        selectedStock = stock
    }

    fun getSwitchClientInfo() = switchClientInfo

    fun getSwitchClientPopuWindow() = switchClientPopuWindow

    fun getStockItemView(): CommonTextItemView? = stockItem

    private fun showStockPopup() {
        // Built once with selectStock as its callback, then given the current client info on every
        // show.
        val popup = switchClientPopuWindow ?: SwitchClientPopuWindow(requireContext()) { selectStock(it) }.also { switchClientPopuWindow = it }
        popup.updateClientInfo(switchClientInfo)
        popup.showAsDropDown(stockItem)
    }

    /** 选定仓库：记下供应商用的仓库，采购车换到该仓库 */
    private fun selectStock(stock: StockBean) {
        selectedStock = stock
        switchClientInfo.mStock = stock
        // The choice is also written to BaseConstant's global warehouse id and name.
        BaseConstant.setWarehouseId(stock.warehouseId.toLong())
        BaseConstant.setWarehouseName(stock.name.orEmpty())
        stockItem.setRightText(stock.name)
        // syncCartClient runs in scope and stops if the fragment is destroyed; the warehouse
        // switch request is sent without waiting for it.
        scope.launch { syncCartClient() }
        mPresenter.switchWarehouse(stock.warehouseId)
    }

    private fun editRemark() {
        CommonDialog2.create(requireContext(), "采购车备注", null, object : CommonDialog2.OnDialogClickListener {
            override fun onCancel(dialog: CommonDialog2) = dialog.dismiss()

            override fun onConfirm(dialog: CommonDialog2, input: String) {
                dialog.dismiss()
                // The remark is saved against the current cartId, which is null before any cart
                // result.
                mPresenter.saveRemark(CommonRemarkReq(cartInfo?.info?.cartId, input))
            }
        }, showInput = true).show()
    }

    private fun saveDraft() {
        // An empty list means nothing to save, so no request is sent.
        if (adapter.data.isEmpty()) {
            ToastUtils.show("采购车中还没有商品")
            return
        }
        // The draft carries the cart's existing remark.
        mPresenter.saveDraft(DraftReq(cartId = cartInfo?.info?.cartId, remark = cartInfo?.remark))
    }

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {
        // Authorization elements are stored first; the cart loads here only if no cart result has
        // arrived, so a later answer does not reload it.
        AuthorizationRepository.save(result)
        if (!loaded) reloadCart()
    }

    override fun onPriceTypeListResult(result: PriceTypeListInfo) {
        // Each map's priceTypeId (any Number) and priceName become a PriceType; a missing key
        // gives null.
        switchClientInfo.pricesList = result.list.map {
            CartOrderClientInfo.PriceType((it["priceTypeId"] as? Number)?.toLong(), it["priceName"]?.toString())
        }.toMutableList()
        showCartInfo()
    }

    override fun onCartInfoResult(path: String, result: CartInfoListBean) {
        // Example: a load-more answer of 10 rows with 20 shown leaves 30; any other answer
        // replaces the 20 with the 10.
        if (isLoadingMore) adapter.addData(result.list) else adapter.setList(result.list)
        isLoadingMore = false
        loaded = true
        cartInfo = result
        // Both spinners are finished because the answer may be for either a pull-down or a
        // pull-up.
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        showCartInfo()
        // The switched supplier's warehouse is applied only on the first answer after
        // switchClient.
        if (clientSwitched) {
            clientSwitched = false
            scope.launch { applySwitchedClientStock(result) }
        }
    }

    /** 供应商、价格类型、备注和合计 */
    private fun showCartInfo() {
        // Nothing to draw until a cart result exists.
        val info = cartInfo ?: return
        switchClientInfo.cart_client_id = info.info?.clientId
        switchClientInfo.cart_pricetype_id = info.info?.priceId?.toString()
        // Looked up only when no warehouse is chosen: cart warehouseId 3 selects the cached stock
        // with warehouseId 3, or stays null if none matches.
        if (selectedStock == null) selectedStock = AppCache.getStockList()?.find { it.warehouseId == info.info?.warehouseId }
        switchClientInfo.mStock = selectedStock
        stockItem.setRightText(selectedStock?.name)
        // The row is hidden when warehouses are disabled, but selectedStock is still kept.
        stockItem.visibility = if (BaseConstant.isWarehouseEnabled()) View.VISIBLE else View.GONE
        supplierItem.setRightText(info.clientName ?: "请选择供应商")
        // Stays empty until both the cart and the price type list have arrived.
        priceTypeItem.setRightText(switchClientInfo.pricesList?.find { it.priceTypeId == info.info?.priceId }?.priceName)
        remarkItem.setRightText(info.remark)
        totalView.text = "合计：${total()}"
    }

    /**
     * Sums quantity times price over the shown rows, counting text that does not parse as zero.
     * Example: 2 x 3.5 and 1 x abc give 7.00.
     */
    private fun total() = adapter.data.fold(BigDecimal.ZERO) { sum, it ->
        sum + (it.quantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO) * (it.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    }.setScale(2, RoundingMode.HALF_UP).toPlainString()

    override fun onDraftRequestResult(path: String, result: DraftReq) {
        // Only a saved draft shows 已挂单 and calls AppConfig.editOrder(null, purchase); every draft
        // answer reloads the cart.
        if (path == CartPresenter.SAVE_DRAFT_PATH) {
            ToastUtils.show("已挂单")
            AppConfig.editOrder(null, OrderType.purchase.key)
        }
        reloadCart()
    }

    override fun onCheckoutResult(result: CheckoutBean) {
        // Opened for every checkout answer, including one with no changed goods.
        ChangeGoodsDialog(requireContext(), result, ChangeGoodsDialogListener(result, this)).show()
    }

    /** 结算：到收银台提交采购单 */
    fun submitCheckout(bean: CheckoutBean?) {
        // The cashier screen gets cartId, the amount recomputed by total() from the shown rows,
        // the supplier name and the remark; REQUEST_CASHIER reloads the cart on return.
        startActivityForResult(Intent(requireContext(), CartCashierActivity::class.java)
            .putExtra("cartId", cartInfo?.info?.cartId)
            .putExtra("amount", total())
            .putExtra("clientName", cartInfo?.clientName)
            .putExtra("remark", cartInfo?.remark), REQUEST_CASHIER)
    }

    /** 商品有变化：重新加载采购车，确认后再结算 */
    fun showChangeGoods(bean: CheckoutBean?) {
        ToastUtils.show("采购车商品有变化，请确认后再结算")
        // Reloading shows the cart's current server state before another checkout.
        reloadCart()
    }

    fun cancelCheckout() {
        // Only hides the loading indicator.
        hideLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result with a Client extra switches supplier; returns from drafts,
            // cashier and add-to-cart reload whatever the result code.
            REQUEST_SUPPLIER -> if (resultCode == Activity.RESULT_OK) (data?.getSerializableExtra("client") as? Client)?.let { switchClient(it) }
            REQUEST_DRAFTS, REQUEST_CASHIER, REQUEST_ADD -> reloadCart()
        }
    }

    override fun onError(text: String, path: String, code: Long) {
        // Resets the load-more and supplier flags and stops both spinners so the next pull starts
        // clean, then shows the usual error.
        isLoadingMore = false
        clientSwitched = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        super.onError(text, path, code)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Bus subscriptions end with the view, and the popup is dismissed so it does not outlive
        // it.
        Bus.unregister(this)
        switchClientPopuWindow?.dismiss()
    }

    override fun onDestroy() {
        // Cancels any warehouse sync coroutines still running.
        scope.cancel()
        super.onDestroy()
    }

    /** 采购车里的商品：名称、数量 x 单价、小计 */
    class CartGoodsAdapter : BaseQuickAdapter<CartInfoBean, BaseViewHolder>(R.layout.item_cart_goods) {
        override fun convert(holder: BaseViewHolder, item: CartInfoBean) {
            holder.setText(R.id.tv_goods_name, item.goodsName)
            holder.setText(R.id.tv_goods_quantity, "${item.quantity ?: ""} x ${item.price ?: ""}")
            // The subtotal is blank when either quantity or price does not parse. Example: 3 x
            // 1.255 = 3.765, shown as 3.77 with HALF_UP.
            val subtotal = item.quantity?.toBigDecimalOrNull()?.let { q -> item.price?.toBigDecimalOrNull()?.let { q * it } }
            holder.setText(R.id.tv_goods_subtotal, subtotal?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: "")
        }
    }

    companion object {
        /**
         * Exposes the presenter's cart info path under this class.
         */
        const val INFO_PATH = CartPresenter.INFO_PATH

        /**
         * Distinct request codes let onActivityResult tell the four returns apart.
         */
        private const val REQUEST_SUPPLIER = 100
        private const val REQUEST_DRAFTS = 101
        private const val REQUEST_CASHIER = 102
        private const val REQUEST_ADD = 103
    }
}
