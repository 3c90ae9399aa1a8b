package com.kotlin.purchaseorder.ui.cart.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import com.kotlin.purchaseorder.injection.component.OrderCenterComponents
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartView
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

/**
 * 采购车（首页的采购车标签）：采购车里的商品，下拉刷新，上拉加载（LoadMoreAction）；
 * 选了报价（ChoosePriceType）按 ChoosePriceAction 切换报价，点采购车标签时按 HomeTabClickAction 换供应商或重新加载
 */
class CartListFragment : BaseMvpFragment<CartPresenter>(), CartView {

    private lateinit var refreshLayout: TwinklingRefreshLayout

    private val adapter = CartGoodsAdapter()

    private var isLoadingMore = false

    private var needReload = true

    private var cartInfo: CartInfoListBean? = null

    /** 选定的供应商 */
    var client: Client? = null
        private set

    override fun getLayoutId() = R.layout.p_fragment_cart_list

    override fun injectComponent() = OrderCenterComponents.create(mActivityComponent).injectCartListFragment(this)

    override fun initViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout.setHeaderView(CommonRefreshView(requireContext()))
        refreshLayout.setBottomView(CommonLoadingView(requireContext()))
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onInitListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) = reloadCart()

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) = LoadMoreAction(this@CartListFragment).invoke()
        })
        Bus.observe<ChoosePriceType>().subscribe { ChoosePriceAction(this, it).invoke(true) }.registerInBus(this)
        Bus.observe<HomeBottomTabClickEvent>().filter { it.position == HomeTabType.CART.type }
            .subscribe { HomeTabClickAction(it, this).invoke() }.registerInBus(this)
    }

    override fun loadAsyncData() = reloadCart()

    fun reloadCart() {
        isLoadingMore = false
        mPresenter.getCartInfo(INFO_PATH, false, getCartInfoReq())
    }

    /** 上拉加载：上一页说还有下一页时才请求 */
    fun checkBeforeLoad(method: () -> Unit) {
        if (isLoadingMore || cartInfo?.pageInfo?.hasNextPage != true) {
            refreshLayout.finishLoadmore()
            return
        }
        isLoadingMore = true
        method()
    }

    /** 采购车的查询：当前报价 */
    fun getCartInfoReq() = CartInfoReq(cartInfo?.info?.priceId)

    /** 换供应商后重新加载采购车 */
    fun switchClient(client: Client) {
        this.client = client
        reloadCart()
    }

    fun isNeedReload() = needReload

    fun setNeedReload(needReload: Boolean) {
        this.needReload = needReload
    }

    override fun onCartInfoResult(path: String, result: CartInfoListBean) {
        if (isLoadingMore) adapter.addData(result.list) else adapter.setList(result.list)
        isLoadingMore = false
        cartInfo = result
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
    }

    override fun onError(text: String, path: String, code: Long) {
        isLoadingMore = false
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        super.onError(text, path, code)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Bus.unregister(this)
    }

    /** 采购车里的商品：名称、数量 x 单价、小计 */
    class CartGoodsAdapter : BaseQuickAdapter<CartInfoBean, BaseViewHolder>(R.layout.item_cart_goods) {
        override fun convert(holder: BaseViewHolder, item: CartInfoBean) {
            holder.setText(R.id.tv_goods_name, item.goodsName)
            holder.setText(R.id.tv_goods_quantity, "${item.quantity ?: ""} x ${item.price ?: ""}")
            val subtotal = (item.quantity?.toBigDecimalOrNull() ?: return) * (item.price?.toBigDecimalOrNull() ?: return)
            holder.setText(R.id.tv_goods_subtotal, subtotal.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString())
        }
    }

    companion object {
        const val INFO_PATH = "web/order-srv/v1/PurchaseCart/Info"
    }
}
