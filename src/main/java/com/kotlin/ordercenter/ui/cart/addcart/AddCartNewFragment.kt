/*
 * Reuses the AddCartFragment page but routes input changes to a bottom bar that shows the option
 * count, the number of goods kinds and the amount.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.goodscenter.data.protocol.event.AddCartEvent
import kotlinx.android.synthetic.main.fragment_add_cart.*
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 加购的新版页面（路由 /orderCenter/fragment/add_cart_new）：底部栏显示已选规格数、商品种类和金额（AddCartEvent）
 */
@Route(path = "/orderCenter/fragment/add_cart_new")
class AddCartNewFragment : AddCartFragment() {

    /**
     * A fresh AddCartEvent and DoubleRef are built on every change, so nothing carries over from
     * one edit to the next.
     */
    override fun onInputChanged() = CalculateBottomPriceAction(AddCartEvent(), this, kotlin.jvm.internal.Ref.DoubleRef()).invoke()

    /** 填了数量的规格数 */
    fun getSelectedOptionCount(): Int = if (quantity() > 0) 1 else 0

    /**
     * The page holds one goods item, so the kind count equals the option count, 0 or 1, written as
     * text.
     */
    fun getGoodsKindCount(): String = getSelectedOptionCount().toString()

    /** 金额：有商品种类时为折后单价乘数量 */
    fun getGoodsAmount(kind: Double): String =
        if (kind <= 0) "0.00" else (discountedPrice() ?: BigDecimal.ZERO).multiply(BigDecimal.valueOf(quantity())).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun notifyAddCartEvent(event: AddCartEvent) {
        tv_goods_kind.text = "已选${event.optionCount}项，共${event.goodsKind}种"
        tv_goods_amount.text = "¥${event.goodsAmount}"
    }

    /**
     * Shows the same prompt as the parent but with ConfirmDialogListener; confirming still calls
     * addToCart.
     */
    override fun showExitDialog() {
        CommonDialog3.create(requireActivity(), "还没有加入购物车", "加入后离开？取消则直接离开", ConfirmDialogListener({ addToCart() }, this)).show()
    }
}
