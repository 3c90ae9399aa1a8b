package com.kotlin.purchaseorder.ui.order.detail

import android.os.Bundle
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.ToastUtils
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderResp
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView
import com.kotlin.purchaseorder.ui.order.presenter.orderPresenter
import com.kotlin.purchaseorder.util.OrderConstants
import kotlinx.android.synthetic.main.p_activity_order_detail.*

/**
 * 采购单详情（extras ORDERID、ORDERTYPE）：显示采购单，并复制、编辑、入库、完成、退货，查看电子单据。
 * 复制和编辑把采购单载入采购车，之后回到首页的采购车。
 */
class OrderDetailActivity : BaseMvpActivity<OrderPresenter>(), OrderView {

    private var orderId: Long? = null

    private var orderType = 1

    /** 编辑、入库时选定的仓库 */
    private var warehouseId: Int? = null

    override fun getLayoutId() = R.layout.p_activity_order_detail

    override fun injectComponent() {
        mPresenter = mActivityComponent.orderPresenter(this)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        orderId = intent.getLongExtra(OrderConstants.orderIdKey, 0L).takeIf { it != 0L }
        orderType = intent.getIntExtra(OrderConstants.orderTypeKey, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        btnEdit.setOnClickListener { EditOrderAction(this).invoke() }
        btnCopy.setOnClickListener { CopyOrderAction(this).invoke() }
        btnDoStock.setOnClickListener { DoStockAction(this).invoke() }
        btnFinish.setOnClickListener { FinishOrderAction(this).invoke() }
        btnReturn.setOnClickListener { ReturnOrderAction(this).invoke() }
        btnDocuments.setOnClickListener {
            mPresenter.getElectronicDocuments(GetElectronicDocumentsReq(orderId), ElectronicDocumentsObserver(this, orderType))
        }
    }

    override fun loadData() {
        orderId?.let { mPresenter.getOrderDetail(it) }
    }

    override fun onOrderDetailResult(path: String, result: OrderBean) {
        tvOrderNo.text = "单号：${result.orderNo ?: ""}"
        tvOrderStatus.text = "状态：${result.orderStatus ?: ""}"
        tvSupplier.text = "供应商：${result.clientName ?: ""}"
        tvAmount.text = "金额：${result.totalAmount ?: ""}"
        tvCreatedAt.text = "下单时间：${result.createdAt ?: ""}"
    }

    override fun onOperateOrderResult(path: String, result: CommonOrderResp) {
        ToastUtils.show("操作成功")
        if (result.cartId.isNullOrEmpty()) {
            loadData()
        } else {
            // 采购单已载入采购车
            Bus.send(HomeTabStatusEvent(HomeTabType.CART))
            finish()
        }
    }

    fun getPresenter() = mPresenter

    fun getOrderId() = orderId

    fun getWarehouseId() = warehouseId

    fun setWarehouseId(id: Int?) {
        warehouseId = id
    }

    companion object {
        /** ORDERTYPE：采购单，待接的云采购单 */
        fun getOrderType() = 1

        fun getOnlineOrderType() = 2
    }
}
