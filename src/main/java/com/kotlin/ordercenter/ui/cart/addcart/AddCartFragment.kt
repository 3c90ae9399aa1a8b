package com.kotlin.ordercenter.ui.cart.addcart

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.business.utils.NumberUtils
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.cart.CartInfoBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.injection.component.OrderCenterComponents
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter
import com.kotlin.ordercenter.ui.cart.presenter.CartView
import com.kotlin.ordercenter.ui.order.cashier.CartCashierActivity
import kotlinx.android.synthetic.main.fragment_add_cart.*
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 开单（首页的购物车页，路由 /orderCenter/fragment/add_cart）：购物车里的商品，种类数与合计金额；
 * 结算时先检查购物车，再到收银台提交订单
 */
open class AddCartFragment : BaseMvpFragment<CartPresenter>(), CartView {

    private val adapter = CartGoodsAdapter()

    private var cart: CartInfoListBean? = null

    private var paying = false

    override fun injectComponent() {
        OrderCenterComponents.create(mActivityComponent).inject(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.fragment_add_cart

    override fun initViews(view: View) {
        rv_cart_goods.layoutManager = LinearLayoutManager(context)
        rv_cart_goods.adapter = adapter
        btn_checkout.setOnClickListener {
            mPresenter.checkout("web/order-srv/v2/Cart/Checkout", CheckoutReq(cart?.info?.cartId))
        }
    }

    override fun loadAsyncData() {
        mPresenter.requestCartInfo("web/order-srv/v1/Cart/Info") { showCart(it) }
    }

    private fun showCart(bean: CartInfoListBean) {
        cart = bean
        adapter.setList(bean.list)
        tv_cart_empty.visibility = if (bean.list.isEmpty()) View.VISIBLE else View.GONE
        tv_goods_kind.text = "共${getGoodsKindCount()}种商品"
        tv_goods_amount.text = "合计：¥${getGoodsAmount().toPlainString()}"
    }

    fun getGoodsKindCount(): Int = cart?.list?.size ?: 0

    /** 合计：每种商品数量乘单价之和，保留两位小数 */
    fun getGoodsAmount(): BigDecimal = (cart?.list ?: emptyList<CartInfoBean>())
        .fold(BigDecimal.ZERO) { sum, goods -> sum + goods.subtotal() }
        .setScale(2, RoundingMode.HALF_UP)

    override fun onCheckoutResult(path: String, result: CheckoutBean) {
        val changes = result.changeGoods
        if (!changes.isNullOrEmpty()) {
            // 价格或库存有变化的商品：重新加载购物车后再结算
            ToastUtils.show("${changes.joinToString("、") { it.goodsName.orEmpty() }}有变化，请确认后再结算")
            loadAsyncData()
            return
        }
        // 到收银台确认金额并提交订单，回来时购物车已清空
        paying = true
        startActivity(Intent(requireActivity(), CartCashierActivity::class.java)
            .putExtra("cartId", cart?.info?.cartId).putExtra("amount", getGoodsAmount().toPlainString()))
    }

    override fun onResume() {
        super.onResume()
        if (paying) {
            paying = false
            loadAsyncData()
        }
    }

    private fun CartInfoBean.subtotal(): BigDecimal =
        BigDecimal.valueOf(NumberUtils.parseDouble(quantity)) * BigDecimal.valueOf(NumberUtils.parseDouble(price))

    /** 购物车商品：名称、数量 x 单价、小计 */
    private inner class CartGoodsAdapter : BaseQuickAdapter<CartInfoBean, BaseViewHolder>(R.layout.item_cart_goods) {
        override fun convert(holder: BaseViewHolder, item: CartInfoBean) {
            holder.setText(R.id.tv_goods_name, item.goodsName)
            holder.setText(R.id.tv_goods_quantity, "${NumberUtils.formatNumber(item.quantity.orEmpty())} x ¥${item.price.orEmpty()}")
            holder.setText(R.id.tv_goods_subtotal, "¥${item.subtotal().setScale(2, RoundingMode.HALF_UP).toPlainString()}")
        }
    }
}
