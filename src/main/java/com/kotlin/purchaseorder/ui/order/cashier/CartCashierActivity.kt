/*
 * Checkout screen opened with the cart's extras. It shows supplier, amount payable and remark. On
 * submit it either updates the purchase order being edited or submits a new order from the cart.
 * Both success callbacks post an OrderRefreshEvent for purchase orders, return RESULT_OK and
 * close. The update path also clears the editing marker.
 */
package com.kotlin.purchaseorder.ui.order.cashier

import android.os.Bundle
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.ToastUtils
import com.kotlin.business.data.pay.OrderRefreshEvent
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderResp
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveBeanReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveRes
import com.kotlin.purchaseorder.data.protocol.order.OrderUpdateReq
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.p_activity_cart_cashier.*

/**
 * 采购车收银台（结算后打开，extras cartId、amount、clientName、remark）：供应商、金额、备注，提交采购单；
 * 采购车在编辑采购单时更新那个采购单
 */
class CartCashierActivity : BaseOrderMvpActivity() {

    override fun inject(component: OrderCenterComponent?) {
        component?.injectCartCashierActivity(this)
    }

    override fun getLayoutId() = R.layout.p_activity_cart_cashier

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing extra shows as empty text after its label.
        tvCashierSupplier.text = "供应商：${intent.getStringExtra("clientName").orEmpty()}"
        tvCashierAmount.text = "应付：¥${intent.getStringExtra("amount").orEmpty()}"
        tvCashierRemark.text = "备注：${intent.getStringExtra("remark").orEmpty()}"
        btnSubmitOrder.setOnClickListener {
            // A non-null id means the cart was filled by editing an existing order
            // (OrderDetailActivity stores it for EDIT_PATH), so that order is updated instead of a
            // new one being created.
            val editing = AppConfig.editingOrderId(OrderType.purchase.key)
            if (editing != null) presenter.updateOrder(OrderUpdateReq(editing, intent.getStringExtra("cartId")))
            else presenter.submitOrder(SUBMIT_PATH, OrderSaveBeanReq(intent.getStringExtra("cartId"), intent.getStringExtra("remark")))
        }
    }

    override fun onOrderSaveResult(path: String, result: OrderSaveRes) {
        // A null order number leaves the suffix empty.
        ToastUtils.show("采购单已提交：${result.orderNo.orEmpty()}")
        Bus.send(OrderRefreshEvent(OrderType.purchase.key))
        setResult(RESULT_OK)
        finish()
    }

    override fun onOperateOrderResult(path: String, result: CommonOrderResp) {
        // Clearing the marker makes the next checkout submit a new order rather than update this
        // one.
        AppConfig.editOrder(null, OrderType.purchase.key)
        ToastUtils.show("采购单已更新")
        Bus.send(OrderRefreshEvent(OrderType.purchase.key))
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val SUBMIT_PATH = "web/order-srv/v1/PurchaseOrder/Submit"
    }
}
