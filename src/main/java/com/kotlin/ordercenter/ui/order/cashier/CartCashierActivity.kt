/*
 * A cashier page opened from the cart with the extras cartId and amount. It shows the amount and,
 * on submit, either updates the order being edited or submits a new one from the cart. Both
 * answers finish with RESULT_OK, and the cart page then reloads in its onResume.
 */
package com.kotlin.ordercenter.ui.order.cashier

import android.os.Bundle
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.utils.ToastUtils
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.order.CommonOrderResp
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveRes
import com.kotlin.ordercenter.data.protocol.order.OrderUpdateReq
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.activity_cart_cashier.*

/**
 * 购物车收银台（开单结算后打开，extras cartId、amount）：应收金额，提交订单；购物车在编辑订单时更新那个订单
 */
class CartCashierActivity : BaseOrderMvpActivity() {

    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }

    override fun getLayoutId() = R.layout.activity_cart_cashier

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing amount leaves only the prefix.
        tv_cashier_amount.text = "应收：¥${intent.getStringExtra("amount").orEmpty()}"
        btn_submit_order.setOnClickListener {
            // A non-null editing order id for sales means update instead of submit.
            val editing = AppConfig.editingOrderId(OrderType.sales.key)
            if (editing != null) presenter.updateOrder(OrderUpdateReq(editing, intent.getStringExtra("cartId")))
            else presenter.submitOrder("web/order-srv/v1/Order/Submit", OrderSaveBeanReq(intent.getStringExtra("cartId")))
        }
    }

    override fun onOrderSaveResult(path: String, result: OrderSaveRes) {
        ToastUtils.show("订单已提交：${result.orderNo.orEmpty()}")
        setResult(RESULT_OK)
        finish()
    }

    override fun onCommonOrderResult(path: String, result: CommonOrderResp) {
        // The edited order is cleared so the next checkout submits a new order.
        AppConfig.editOrder(null, OrderType.sales.key)
        ToastUtils.show("订单已更新")
        setResult(RESULT_OK)
        finish()
    }
}
