/*
 * Lets the user pick a unit, a price option, a unit price, a quantity and a discount for one goods
 * item, shows the running amount, and adds the item to the cart in base units. Text watchers on
 * price, quantity and discount call onInputChanged, which subclasses override to redraw their own
 * totals. A unit change rescales the typed price through unitConversion. addToCart multiplies the
 * quantity by that same factor and divides the discounted price by it before calling
 * CartDataRepository.addCart. The added flag is set only after a successful add, and it decides
 * whether leaving needs a prompt.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.base.widgets.SimpleTextWatcher
import com.kotlin.business.utils.NumberUtils
import com.kotlin.business.utils.toDoubleValue
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment.Companion.ADD_CART_PATH
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment.Companion.IN_CART_PATH
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.item.SpinnerSelectEditItemBean
import com.kotlin.ordercenter.data.respository.CartDataRepository
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter
import com.kotlin.ordercenter.ui.cart.presenter.CartView
import kotlinx.android.synthetic.main.fragment_add_cart.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 加购（路由 /orderCenter/fragment/add_cart，AddCartActivity 打开，argument "goods" 为 GoodsEditBean）：
 * 商品的单位和价格（SpinnerSelectEditItemBean），所选单位的单价、数量、折扣，按基本单位加入购物车（ADD_CART_PATH，采购模式下为采购车）；
 * 没加入就离开时先问
 */
@Route(path = "/orderCenter/fragment/add_cart")
open class AddCartFragment : BaseMvpFragment<CartPresenter>(), CartView {

    /**
     * Holds the goods being added. It is set by updateGoodsEditBean, and getGoodsDetailBean
     * returns null until it is set.
     */
    private var goodsEditBean: GoodsEditBean? = null

    /**
     * Cache filled by the first call to getGoodsDetailBean.
     */
    private var goodsDetailBean: GoodsDetailBean? = null

    private var pageAuthorization: String? = null

    var authorization: AuthorizationElements? = null

    /** 单位和价格的选项 */
    var itemBean: SpinnerSelectEditItemBean? = null

    /**
     * Set after a successful add; from then on onBackPressed lets the user leave without asking.
     */
    private var added = false

    /** 所选单位合多少个基本单位（购物车的行按基本单位计数量和单价） */
    private var unitConversion = 1.0

    override fun injectComponent() {
        orderCenterComponent(mActivityComponent).inject(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.fragment_add_cart

    override fun initViews(view: View) {
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) = onInputChanged()
        }
        et_price.addTextChangedListener(watcher)
        et_quantity.addTextChangedListener(watcher)
        et_discount.addTextChangedListener(object : SimpleTextWatcher() {
            // Last discount text the validator accepted, which is restored when an edit is
            // rejected.
            private var accepted = et_discount.text.toString()

            override fun afterTextChanged(s: Editable?) {
                // A rejected edit puts back the accepted text, and that setText fires this watcher
                // again with the accepted text.
                if (DiscountNotNegativeValidator(accepted, s?.toString(), s)) {
                    accepted = s.toString()
                    onInputChanged()
                } else et_discount.setText(accepted)
            }
        })
        btn_add_cart.setOnClickListener { addToCart() }
        (arguments?.getSerializable("goods") as? GoodsEditBean)?.let {
            // The goods passed as an argument are handed to StartRefreshUIDataCallback through
            // runWaitUIInflateBlock.
            runWaitUIInflateBlock { StartRefreshUIDataCallback(this).invoke(it) }
        }
        // Posted to the view's queue, so it runs only after initViews has returned.
        view.post(KeyboardShowFocusAction(et_quantity))
    }

    fun updateGoodsEditBean(bean: GoodsEditBean) {
        goodsEditBean = bean
        tv_goods_name.text = bean.goodsName
    }

    fun setPageAuthorization(page: String) {
        pageAuthorization = page
    }

    /** 请求页面权限 */
    fun requestData(path: String) {
        mPresenter.requestAuthElements(path, pageAuthorization.orEmpty(), false)
    }

    override fun onAuthElementsResult(path: String, result: AuthorizationElements, isRefresh: Boolean) = onRequestSuccess(path, result)

    /** 商品及其在购物车里的情况（请求一次，之后用同一份） */
    suspend fun getGoodsDetailBean(): GoodsDetailBean? {
        val bean = goodsEditBean ?: return null
        goodsDetailBean?.let { return it }
        // The lookup runs on the IO dispatcher and is waited for with blockingFirst. Any failure
        // gives a null inCart, so the detail is still built. A null goodsId is looked up as 0.
        val inCart = withContext(Dispatchers.IO) { runCatching { CartDataRepository.getGoodsInCart(IN_CART_PATH, bean.goodsId ?: 0).blockingFirst() }.getOrNull() }
        // The result is cached even when inCart is null, so a failed lookup is never retried.
        return GoodsDetailBean(bean.goodsId, bean.goodsName, bean, inCart).also { goodsDetailBean = it }
    }

    /** 单位和价格的选项 */
    fun initPriceListView(bean: GoodsEditBean?) {
        bean ?: return
        itemBean = SpinnerSelectEditItemBean(titleText = bean.goodsName)
        // updatePriceListViews receives itemBean wrapped in an ObjectRef; the wrapper holds the
        // same object this fragment keeps.
        updatePriceListViews(kotlin.jvm.internal.Ref.ObjectRef<SpinnerSelectEditItemBean>().apply { element = itemBean }, this, bean)
        runWaitListViewInflateBlock {
            // The chosen unit's conversionNumber is taken from bean.units at the spinner position.
            // It defaults to 1.0 when units is null or shorter than the list.
            sp_unit.setItems(itemBean?.unitList) { onUnitSelected(bean.units?.getOrNull(sp_unit.selectedItemPosition)?.conversionNumber ?: 1.0) }
            sp_price.setItems(itemBean?.priceList) {
                val lastPrice = goodsDetailBean?.goodsInCart?.lastOrderInfo?.lastPrice
                // When a last price exists, picking the second price entry replaces the typed
                // price with the last price scaled to the current unit. For example, a lastPrice
                // of 3.5 with a factor of 12 gives 42.00.
                if (sp_price.selectedItemPosition == 1 && lastPrice != null) et_price.setText(unitPrice(BigDecimal(lastPrice), unitConversion))
            }
        }
    }

    /** 换单位时单价随之换算（输入框里是所选单位的单价） */
    private fun onUnitSelected(conversion: Double) {
        // When the factor is the same there is nothing to rescale, so selecting the same unit
        // again does not multiply the price twice.
        if (conversion == unitConversion) return
        et_price.text.toString().takeIf { it.isNotBlank() }?.let {
            // The price moves by the ratio of the new factor to the old one. For example, 2.00 per
            // piece (factor 1) switched to a box of 12 gives 2.00×12/1 = 24.00, and switching back
            // gives 24.00×1/12 = 2.00 after rounding.
            et_price.setText(unitPrice(BigDecimal.valueOf(it.toDoubleValue()), conversion / unitConversion))
        }
        // Updated only after the rescale, because the rescale needs the old factor.
        unitConversion = conversion
    }

    /**
     * Rounds half up to 2 decimals; toPlainString keeps the text free of exponent notation.
     */
    private fun unitPrice(price: BigDecimal, times: Double) = (price * BigDecimal.valueOf(times)).setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun Spinner.setItems(items: List<SimpleListItem>?, onSelected: () -> Unit) {
        // The spinner shows only each item's value. onSelected receives no position, so callers
        // read selectedItemPosition themselves.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items.orEmpty().map { it.value })
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun onRequestSuccess(path: String, data: Any) {
        when (data) {
            is AuthorizationElements -> authorization = data
            is GoodsInCartBean -> {
                tv_goods_in_cart.text = "购物车中已有${NumberUtils.formatNumber(data.num ?: "0")}"
                // The last price fills the price field only while that field is empty, so a price
                // the user typed is kept.
                data.lastOrderInfo?.lastPrice?.takeIf { et_price.text.isEmpty() }?.let { et_price.setText(it) }
            }
        }
    }

    /** 商品的单位，第一个为默认 */
    fun buildUnitList(bean: GoodsEditBean): ArrayList<SimpleListItem> =
        ArrayList(bean.units.orEmpty().mapIndexed { i, unit -> SimpleListItem(unit.unitId?.toString(), unit.name, i == 0) }
            .ifEmpty { listOf(SimpleListItem(null, "件", true)) })

    /** 价格的选项 */
    fun buildPriceList(bean: GoodsEditBean, option: List<SimpleListItem>): ArrayList<SimpleListItem> = ArrayList(option)

    /** 销售价；客户买过时还有上次价格 */
    fun getPriceOption(): List<SimpleListItem> = listOfNotNull(SimpleListItem("0", "销售价", true),
        goodsDetailBean?.goodsInCart?.lastOrderInfo?.lastPrice?.let { SimpleListItem("-1", "上次价格 ¥$it") })

    fun quantity() = et_quantity.text.toString().toDoubleValue()

    /** 折后单价，没有输入单价时为空（按商品的价格） */
    fun discountedPrice(): BigDecimal? = et_price.text.toString().takeIf { it.isNotBlank() }?.let {
        // The discount is a percentage: a price of 10 at a discount of 85 gives 10.0×85.0/100 =
        // 8.50. Kotlin's / operator on BigDecimal keeps the scale of the product and rounds
        // half-even; the result is then set to 2 decimals, rounding half up.
        BigDecimal.valueOf(it.toDoubleValue()) * BigDecimal.valueOf(et_discount.text.toString().toDoubleValue()) / BigDecimal(100)
    }?.setScale(2, RoundingMode.HALF_UP)

    /**
     * The amount shown is the discounted price times the quantity, to 2 decimals. It shows 0.00
     * while the price is blank.
     */
    open fun onInputChanged() {
        tv_goods_amount.text = "¥${(discountedPrice() ?: BigDecimal.ZERO).multiply(BigDecimal.valueOf(quantity())).setScale(2, RoundingMode.HALF_UP).toPlainString()}"
    }

    fun addToCart() {
        if (quantity() <= 0) {
            ToastUtils.show("请输入数量")
            return
        }
        showLoading()
        // The cart counts in base units. For example, 2 boxes of 12 are sent as num "24", because
        // stripTrailingZeros drops the zeros of 24.00. A discounted price of 24.00 per box is sent
        // as 2.00 per piece, and a blank price is sent as null.
        val conversion = BigDecimal.valueOf(unitConversion)
        CartDataRepository.addCart(ADD_CART_PATH, goodsEditBean?.goodsId, (BigDecimal.valueOf(quantity()) * conversion).stripTrailingZeros().toPlainString(),
            discountedPrice()?.divide(conversion, 2, RoundingMode.HALF_UP)?.toPlainString())
            .compose { it.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()) }
            .subscribe({
                hideLoading()
                // The add is marked before the screen finishes, so onBackPressed no longer
                // prompts.
                added = true
                ToastUtils.show("已加入购物车，共${NumberUtils.formatNumber(it.num ?: "0")}")
                // Closes the host activity, not just this fragment.
                activity?.finish()
            }, { onError(ADD_CART_PATH, it) })
    }

    /** 返回键：填了数量还没加入购物车时先问；返回 true 时已处理 */
    fun onBackPressed(): Boolean {
        // Returning false lets the host carry out its normal back behaviour.
        if (added || quantity() <= 0) return false
        showExitDialog()
        return true
    }

    open fun showExitDialog() {
        // The confirm action is addToCart, which closes the activity when the add succeeds.
        CommonDialog3.create(requireActivity(), "还没有加入购物车", "加入后离开？取消则直接离开", ExitDialogListener({ addToCart() }, this)).show()
    }
}
