/*
 * A cart screen for the sales home tab that loads the cart through CartPresenter, lists its goods
 * in CartGoodsAdapter, and keeps the client, warehouse, price type, remark and total in sync with
 * each answer. Every cart answer, whether from reload, price switch, warehouse change or client
 * switch, ends in a closure from buildCartCallback, which fills adapter, cart and cartInfoParam
 * and redraws the header and footer. The flags paying, adding and backFromCashier carry state
 * across leaving the screen, and onResume consumes them to reload. The companion orderSubmitted
 * outlives any one instance. initViews must run before onInitListeners, because the listeners use
 * the lateinit refreshLayout.
 */
package com.kotlin.ordercenter.ui.cart.home

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.common.AppCache
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.base.widgets.bubbleview.BubblePopupWindow
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.business.utils.NumberUtils
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.cart.CartInfoBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoParam
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.ordercenter.data.protocol.cart.CartOrderClientInfo
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.cart.addcart.AddCartActivity
import com.kotlin.ordercenter.ui.cart.draft.DraftListActivity
import com.kotlin.ordercenter.ui.cart.draft.showRemarkDialog
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter
import com.kotlin.ordercenter.ui.cart.presenter.CartView
import com.kotlin.ordercenter.ui.order.cashier.CartCashierActivity
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity
import com.kotlin.ordercenter.weiget.CheckoutDialog
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 购物车（首页的开单标签）：开单客户、仓库和价格类型，购物车里的商品（下拉刷新、上拉加载、点开加购、长按删除），
 * 清空，备注，挂单和草稿单，结算（确认后到收银台提交订单）；点开单标签时按 CartListTabClickAction 换客户或重新加载
 */
class CartListFragment : BaseMvpFragment<CartPresenter>(), CartView {

    /**
     * Set in initViews; onError checks isInitialized before touching it.
     */
    private lateinit var refreshLayout: TwinklingRefreshLayout

    /**
     * adapter.data is what counts, totals, clear and checkout prompts read, not cart.list.
     */
    private val adapter = CartGoodsAdapter()

    /**
     * The last answer applied; until the first one arrives, clicks send a null cartId.
     */
    private var cart: CartInfoListBean? = null

    /**
     * Chooses append over replace in the cart callback; set by checkClientThen, cleared by
     * reloadCartList, each applied answer and onError.
     */
    private var isLoadingMore = false

    /**
     * Set by goToCheckout so onResume knows the cashier was opened.
     */
    private var paying = false

    /** 从收银台回来后的这次加载：购物车空了说明订单已提交 */
    private var backFromCashier = false

    /** 去加购页了，回来时重新加载 */
    private var adding = false

    /**
     * Set true on pull-down just before CartListRefreshAction runs.
     */
    var isRefreshing = false

    /** 提交订单后，下次点开单标签时回到散客重新开单（首页换标签时换掉本页，所以记在类上） */
    var needRefresh
        get() = orderSubmitted
        set(value) {
            // Writes the companion field, so every instance sees the same value.
            orderSubmitted = value
        }

    /**
     * Carries the cart's client id and chosen stock; read by SwitchClientWindow.bindCartInfo and
     * syncClientWarehouse.
     */
    val cartInfoParam = CartInfoParam()

    /**
     * Sent to ChooseStockActivity as "selete" so the current warehouse is preselected there.
     */
    var selectedStock: StockBean? = null

    var switchClientWindow: SwitchClientWindow? = null

    /** 购物车页的权限 */
    var authContext: AuthorizationElements? = null

    /**
     * Looked up through requireView on every access, so it throws once the view is gone.
     */
    val stock_choose: TextView get() = requireView().findViewById(R.id.stock_choose)

    override fun injectComponent() {
        orderCenterComponent(mActivityComponent).inject(this)
        // Set after inject so presenter callbacks reach this fragment.
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.fragment_cart_list

    override fun initViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout.setHeaderView(CommonRefreshView(requireContext()))
        refreshLayout.setBottomView(CommonLoadingView(requireContext()))
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        switchClientWindow = SwitchClientWindow(view.findViewById(R.id.tv_cart_client))
        // adding makes onResume reload when the add page closes.
        adapter.setOnItemClickListener { _, _, position ->
            adding = true
            val item = adapter.data[position]
            startActivity(Intent(requireActivity(), AddCartActivity::class.java).putExtra("goods", GoodsEditBean(item.goodsId, item.goodsName, units = item.units)))
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.data[position]
            // An item without itemId yields an empty id list.
            showTipDialog("确定删除${item.goodsName.orEmpty()}？") { CartListDeleteAction(this, listOfNotNull(item.itemId)).invoke() }
            true
        }
        stock_choose.setOnClickListener {
            // The "type" extra 1 comes back in the ChooseStock event and is what the listener
            // filters on.
            startActivity(Intent(requireActivity(), ChooseStockActivity::class.java).putExtra("type", 1).putExtra("selete", selectedStock as java.io.Serializable?))
        }
        view.findViewById<View>(R.id.tv_price_type).setOnClickListener {
            startActivity(Intent(requireActivity(), ChoosePrireTypeAct::class.java)
                .putExtra("orderClientInfo", CartOrderClientInfo(cart?.pricesList, cart?.info?.priceId?.toString())))
        }
        view.findViewById<View>(R.id.tv_clear_cart).setOnClickListener {
            CommonDialog3.create(requireActivity(), "确定清空购物车？", null, CartListInitViewDialogListener(this)).show()
        }
        view.findViewById<View>(R.id.tv_cart_remark).setOnClickListener {
            // The save answer comes back through onDraftResult with REMARK_PATH, which reloads
            // without a toast.
            requireActivity().showRemarkDialog("购物车备注", cart?.remark) { mPresenter.saveRemark(CommonRemarkReq(cart?.info?.cartId, it)) }
        }
        view.findViewById<View>(R.id.tv_save_draft).setOnClickListener {
            if (adapter.data.isEmpty()) ToastUtils.show("购物车中还没有商品") else mPresenter.saveDraft(DraftReq(cartId = cart?.info?.cartId, remark = cart?.remark))
        }
        view.findViewById<View>(R.id.tv_draft_list).setOnClickListener { startActivity(Intent(requireActivity(), DraftListActivity::class.java)) }
        view.findViewById<View>(R.id.btn_checkout).setOnClickListener {
            // The answer opens CheckoutDialog in onCheckoutResult.
            mPresenter.checkout("web/order-srv/v2/Cart/Checkout", CheckoutReq(cart?.info?.cartId))
        }
        // Posted so the anchors are laid out before the popups attach to them.
        view.post { showTips(view) }
    }

    override fun onInitListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                isRefreshing = true
                CartListRefreshAction(this@CartListFragment).invoke()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) = CartListLoadMoreAction(this@CartListFragment).invoke()
        })
        // A null price id is passed on as an empty string.
        Bus.observe<ChoosePriceType>().subscribe { CartListSwitchPriceAction(it.id ?: "", this, cart?.info).invoke(true) }.registerInBus(this)
        // Reacts only to the cart tab in the sales module.
        Bus.observe<HomeBottomTabClickEvent>().filter { it.position == HomeTabType.CART.type && it.module_type == OrderType.sales.key }
            .subscribe { CartListTabClickAction(it, this).invoke() }.registerInBus(this)
        Bus.observe<ChooseStock>().filter { it.type == 1 }.subscribe {
            selectedStock = it.stock
            cartInfoParam.mStock = it.stock
            stock_choose.rightText = it.stock.name
            // syncClientWarehouse does nothing while the cart has no client id or no warehouse id.
            launch { syncClientWarehouse() }
            // A null warehouseId is sent as 0; the answer arrives through onCartInfoResult.
            mPresenter.refreshWarehouse(it.stock.warehouseId ?: 0)
        }.registerInBus(this)
    }

    override fun loadAsyncData() {
        // isRefresh false, because the cart is loaded on the next line.
        mPresenter.requestAuthElements("web/ucenter-srv/v0/auth/elements", AuthorizationPages.SaleCartPage.pageName, false)
        reloadCartList()
    }

    /** 扫码和取单的提示各显示一次，3 秒后自动关闭 */
    private fun showTips(view: View) {
        // The posted call may run after the fragment is detached.
        if (!isAdded) return
        listOf(Triple("cart_scan_tips", "扫码枪扫商品条码即可加入购物车", R.id.tv_cart_client),
            Triple("cart_pick_up_tips", "结算后到收银台收款提交订单", R.id.btn_checkout)).forEach { (key, text, anchor) ->
            if (AppPrefs.getBoolean(key)) return@forEach
            AppPrefs.saveBoolean(key, true)
            val tips = BubblePopupWindow(TextView(requireContext()).apply { this.text = text; setBackgroundColor(0xCC000000.toInt()); setTextColor(-1); setPadding(24, 16, 24, 16) })
            tips.showAsDropDown(view.findViewById(anchor), 0, 0, Gravity.START)
            val dismiss = if (key == "cart_scan_tips") CartListScanTipsDismissAction(tips) else CartListPickUpBubbleDismissAction(tips)
            // Each tip is dismissed after 3000 ms.
            view.postDelayed(dismiss, 3000)
        }
    }

    fun reloadCartList() {
        // Makes the coming answer replace the list instead of appending.
        isLoadingMore = false
        mPresenter.requestCartInfo("web/order-srv/v1/Cart/Info", callback = buildCartCallback())
    }

    /** 上拉加载：登录着且上一页说还有下一页时才请求 */
    fun checkClientThen(action: () -> Unit) {
        // For example, a null pageInfo or hasNextPage stops here, and the loading footer is
        // closed.
        if (isLoadingMore || !AppCache.isLoggedIn || cart?.pageInfo?.hasNextPage != true) {
            refreshLayout.finishLoadmore()
            return
        }
        isLoadingMore = true
        action()
    }

    /** The cart's answers are numbered as asked for; an answer older than the one shown is dropped. */
    private var cartAsked = 0
    private var cartShown = 0

    fun buildCartCallback(): (CartInfoListBean) -> Unit {
        // The number is taken when the closure is built, not when the answer arrives.
        val asked = ++cartAsked
        return callback@{ result ->
            if (asked < cartShown) return@callback
            cartShown = asked
            // The callback can arrive after onDestroyView.
            if (view == null) return@callback
            if (isLoadingMore) adapter.addData(result.list) else adapter.setList(result.list)
            isLoadingMore = false
            cart = result
            if (backFromCashier) {
                backFromCashier = false
                // Back from the cashier with an empty cart means the order went through.
                if (result.list.isNullOrEmpty()) needRefresh = true
            }
            cartInfoParam.cart_client_id = result.info?.clientId
            switchClientWindow?.clientName = result.clientName
            switchClientWindow?.bindCartInfo(cartInfoParam)
            // If no cached stock matches, the previous warehouse stays shown.
            AppCache.stockList?.find { it.warehouseId == result.info?.warehouseId }?.let {
                selectedStock = it
                cartInfoParam.mStock = it
                stock_choose.rightText = it.name
            }
            requireView().findViewById<TextView>(R.id.tv_cart_remark).text = result.remark?.let { "备注：$it" }
            result.pricesList?.find { it.priceTypeId == result.info?.priceId }?.let { requireView().findViewById<TextView>(R.id.tv_price_type).text = it.priceName }
            // The empty view and count follow adapter.data, which after load-more holds every
            // page.
            requireView().findViewById<View>(R.id.tv_cart_empty).visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_goods_kind).text = "共${adapter.data.size}种商品"
            requireView().findViewById<TextView>(R.id.tv_goods_amount).text = "合计：¥${getGoodsAmount().toPlainString()}"
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }
    }

    /** 合计：每种商品数量乘单价之和，保留两位小数 */
    fun getGoodsAmount(): BigDecimal = adapter.data.fold(BigDecimal.ZERO) { sum, goods -> sum + goods.subtotal() }.setScale(2, RoundingMode.HALF_UP)

    /**
     * The closure is built when the answer arrives, so it always carries the newest number.
     */
    override fun onCartInfoResult(path: String, result: CartInfoListBean) = buildCartCallback().invoke(result)

    override fun onAuthElementsResult(path: String, result: AuthorizationElements, isRefresh: Boolean) {
        authContext = result
        // Only a call with isRefresh true reloads; loadAsyncData passes false.
        if (isRefresh) reloadCartList()
    }

    /**
     * A null authorization or element list counts as no permission.
     */
    fun hasAuthorization(authorization: AuthorizationElements?, element: String) = authorization?.elements?.contains(element) == true

    fun showSwitchPriceDenied(info: CartInfo) {
        CommonDialog3.create(requireActivity(), "没有切换价格类型的权限", "购物车仍按原价格类型开单", CartListDialogListener(), buttonCount = 1).show()
    }

    /** 选了“上次价格”时，加购按客户上次的成交价 */
    fun setLastPriceSelected(selected: Boolean) {
        // false leaves the current label.
        if (selected) requireView().findViewById<TextView>(R.id.tv_price_type).text = "上次价格"
    }

    /** 为客户开单：购物车换成该客户的 */
    fun onClientChanged(client: Client) {
        // The name is kept for bindCartInfo, which the switch answer's callback runs.
        switchClientWindow?.clientName = client.name
        mPresenter.requestSwitchClient("web/order-srv/v1/Cart/SwitchClient", CartInfoReq(clientId = client.clientId))
    }

    override fun onSwitchClientResult(path: String, result: CartInfoListBean) {
        // The cart is applied before switchClientSuccess starts.
        buildCartCallback().invoke(result)
        launch { switchClientSuccess(result) }
    }

    /** 回到散客，重新加载购物车 */
    fun resetCartState() {
        switchClientWindow?.clientName = null
        cartInfoParam.cart_client_id = null
        reloadCartList()
    }

    override fun onDraftResult(path: String, result: DraftReq) {
        // Only saving a draft shows a toast and clears the edited order; every path reloads.
        if (path == CartPresenter.SAVE_DRAFT_PATH) {
            ToastUtils.show("已挂单")
            AppConfig.editOrder(null, OrderType.sales.key)
        }
        reloadCartList()
    }

    override fun onCheckoutResult(path: String, result: CheckoutBean) {
        // The count and total come from the rows shown now.
        CheckoutDialog(requireActivity(), "共${adapter.data.size}种商品，合计¥${getGoodsAmount().toPlainString()}", CartListCheckoutListener(result, this)).show()
    }

    /** 到收银台确认金额并提交订单，回来时重新加载购物车 */
    fun goToCheckout(bean: CheckoutBean?) {
        // onResume turns this into backFromCashier and reloads.
        paying = true
        startActivity(Intent(requireActivity(), CartCashierActivity::class.java)
            .putExtra("cartId", cart?.info?.cartId).putExtra("amount", getGoodsAmount().toPlainString()))
    }

    /** 价格或库存有变化的商品：确认后重新加载购物车 */
    fun showCheckoutChangedDialog(bean: CheckoutBean?) {
        // Names are joined with "、"; a null change list leaves the prefix empty; confirming
        // reloads.
        showTipDialog("${bean?.changeGoods.orEmpty().joinToString("、") { it.goodsName.orEmpty() }}有变化，请确认后再结算") { reloadCartList() }
    }

    fun onDeleteSuccess() = ToastUtils.show("已删除")

    fun clearCart() {
        val ids = adapter.data.mapNotNull { it.itemId }
        // Rows without itemId are skipped, and the edited order is cleared even when nothing is
        // deleted.
        if (ids.isNotEmpty()) CartListDeleteAction(this, ids).invoke()
        AppConfig.editOrder(null, OrderType.sales.key)
    }

    override fun onResume() {
        super.onResume()
        if (paying || adding) {
            // Example: returning from the cashier sets backFromCashier, and if the reloaded list
            // is empty, needRefresh becomes true.
            backFromCashier = backFromCashier || paying
            paying = false
            adding = false
            reloadCartList()
        }
    }

    override fun onError(path: String, exception: Throwable?) {
        // Cleared so the next pull-up can request again.
        isLoadingMore = false
        if (this::refreshLayout.isInitialized) {
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }
        super.onError(path, exception)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the subscriptions made with registerInBus(this).
        Bus.unregister(this)
    }

    /**
     * Unrounded quantity times price; both display and total round it later.
     */
    private fun CartInfoBean.subtotal(): BigDecimal =
        BigDecimal.valueOf(NumberUtils.parseDouble(quantity)) * BigDecimal.valueOf(NumberUtils.parseDouble(price))

    /** 购物车商品：名称、数量 x 单价、小计 */
    private inner class CartGoodsAdapter : BaseQuickAdapter<CartInfoBean, BaseViewHolder>(R.layout.item_cart_goods) {
        override fun convert(holder: BaseViewHolder, item: CartInfoBean) {
            holder.setText(R.id.tv_goods_name, item.goodsName)
            holder.setText(R.id.tv_goods_quantity, "${NumberUtils.formatNumber(item.quantity.orEmpty())} x ¥${BigDecimal.valueOf(NumberUtils.parseDouble(item.price)).setScale(2, RoundingMode.HALF_UP).toPlainString()}")
            holder.setText(R.id.tv_goods_subtotal, "¥${item.subtotal().setScale(2, RoundingMode.HALF_UP).toPlainString()}")
        }
    }

    companion object {
        /**
         * Kept on the class so a new instance after a tab change still sees it.
         */
        private var orderSubmitted = false
    }
}

/** 购物车顶部的开单客户（散客或客户名） */
class SwitchClientWindow(private val view: TextView) {
    var clientName: String? = null

    fun bindCartInfo(info: CartInfoParam) {
        // Without a client name, the raw client id is shown.
        view.text = if (info.cart_client_id.isNullOrEmpty()) "散客" else "客户：${clientName ?: info.cart_client_id}"
    }
}

/** 仓库选择的仓库名 */
var TextView.rightText: CharSequence?
    get() = text
    set(value) {
        text = value
    }
