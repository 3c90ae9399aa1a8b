/*
 * Shows one purchase order and routes its actions. initParams reads the id and type, loadData
 * fetches the detail, and onOrderDetailResult fills the labels, keeps the order and decides
 * whether receiving is offered. Edit, copy and stock are action objects handed this activity. The
 * more button opens OrderOperateDialogFragment, and operate dispatches the chosen id. A successful
 * receive reloads the detail. A finished operation either reloads or, when the server returns a
 * cart id, records the edit in AppConfig, switches home to the cart tab and closes.
 */
package com.kotlin.purchaseorder.ui.order.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.kotlin.base.common.AppConfig
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.permissions.Permission
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean
import com.kotlin.goodscenter.data.protocol.OperateDataList
import com.kotlin.ordercenter.PrintHelper
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.settingcenter.data.protocol.print.PrintResult
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderResp
import com.kotlin.purchaseorder.data.protocol.order.OrderReceiveReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveRes
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.util.OrderConstants
import kotlinx.android.synthetic.main.p_activity_order_detail.*

/**
 * 采购单详情（extras ORDERID、ORDERTYPE）：显示采购单，并复制、编辑、入库；更多操作（OrderOperateDialogFragment）：
 * 完成、退货、电子单据、分享二维码、打印。复制和编辑把采购单载入采购车，之后回到首页的采购车。
 * 待接单的云采购单（ORDERTYPE 为云采购单）可以接单。
 */
class OrderDetailActivity : BaseMvpActivity<OrderPresenter>(), OrderView {

    private var orderId: Long? = null

    private var orderType = 1

    /** 编辑、入库时选定的仓库 */
    private var warehouseId: Int? = null

    private var order: OrderBean? = null

    override fun getLayoutId() = R.layout.p_activity_order_detail

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectOrderDetailActivity(this)
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // A missing extra or an id of 0 becomes null, and then loading, receiving and printing do
        // nothing.
        orderId = intent.getLongExtra(OrderConstants.orderIdKey, 0L).takeIf { it != 0L }
        // Defaults to 1 (getOrderType); 2 (getOnlineOrderType) marks an online order that can be
        // accepted.
        orderType = intent.getIntExtra(OrderConstants.orderTypeKey, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        btnEdit.setOnClickListener { EditOrderAction(this).invoke() }
        btnCopy.setOnClickListener { CopyOrderAction(this).invoke() }
        btnDoStock.setOnClickListener { DoStockAction(this).invoke() }
        btnMore.setOnClickListener { showOperations() }
        btnReceive.setOnClickListener { orderId?.let { mPresenter.receiveOrder(OrderReceiveReq(it)) } }
    }

    /** 更多操作：完成和退货按采购单的状态列出 */
    private fun showOperations() {
        // Until the detail arrives order is null, so finish and return stay hidden.
        val status = order?.orderStatus
        val operates = listOf(
            GoodsOperateBean(OPERATE_FINISH, "完成", isShow = status == "已入库"),
            GoodsOperateBean(OPERATE_RETURN, "退货", isShow = status == "已入库" || status == "已完成"),
            GoodsOperateBean(OPERATE_DOCUMENTS, "电子单据"),
            GoodsOperateBean(OPERATE_SHARE, "分享"),
            GoodsOperateBean(OPERATE_PRINT, "打印")
        )
        // The dialog is tagged so operate can find and dismiss it before running the chosen
        // action.
        OrderOperateDialogFragment.newInstance(OperateDataList(operates)).withItemClickListener(object : OrderOperateDialogFragment.OnItemClickListener {
            override fun onItemClick(item: GoodsOperateBean, position: Int) = operate(item.id)
        }).show(supportFragmentManager, "OrderOperateDialogFragment")
    }

    private fun operate(id: Int) {
        // Dismisses the operations dialog, if it is still attached, before acting.
        supportFragmentManager.findFragmentByTag("OrderOperateDialogFragment")?.let { (it as OrderOperateDialogFragment).dismiss() }
        when (id) {
            OPERATE_FINISH -> FinishOrderAction(this).invoke()
            OPERATE_RETURN -> ReturnOrderAction(this).invoke()
            // Documents are requested for the purchase type; ElectronicDocumentsObserver receives
            // the result along with this screen's orderType.
            OPERATE_DOCUMENTS -> mPresenter.getElectronicDocuments(GetElectronicDocumentsReq(orderId, OrderType.purchase.key), ElectronicDocumentsObserver(this, orderType))
            // The QR popup is anchored to the more button.
            OPERATE_SHARE -> OrderShareQCodeDialog(this).apply { showQrCode(shareUrl()) }.showPopupWindow(btnMore)
            OPERATE_PRINT -> orderId?.let { mPresenter.getPrintInfo(it) }
        }
    }

    /** The order's page on the mobile site, which the share QR code opens; empty until the order is shown. */
    private fun shareUrl() = order?.orderNo?.let { "${BaseConstant.baseMobileUrl}purchase/order/$it" }.orEmpty()

    /** 打印内容到了：蓝牙权限确认后预览 */
    override fun onPrintInfoResult(result: PrintResultInfo) {
        Permission.checkBluetooth(this, "该功能需要使用蓝牙权限，如果拒绝会导致软件蓝牙连接失败，是否允许?") {
            // If permission is refused, a toast explains which permissions to grant and no preview
            // is shown.
            if (it) OnPrintResultShow(this, result).invoke() else ToastUtils.show("请在应用权限设置页面授予'开启蓝牙'和'连接附近设备'的权限")
        }
    }

    /** 打印预览：要打印的小票（标题和内容），确定后用蓝牙打印机打印（同销售单，PrintHelper）；云打印时为任务号 */
    fun showPrintResult(result: PrintResultInfo?) {
        // A null result or null content skips parsing and leaves print null.
        val print = result?.content?.let { JsonUtils2.fromJsonOrNull(it, PrintResult::class.java) as PrintResult? }
        // Parsed content wins over jobId, so the cloud job message shows only when nothing was
        // parsed.
        val text = when {
            print != null -> "${print.title.orEmpty()}\n${print.content.orEmpty()}"
            result?.jobId != null -> "已发送到云打印机，任务号：${result.jobId}"
            else -> "没有可打印的内容"
        }
        // Without parsed content the dialog is informational (style 1) and printing is never
        // offered.
        if (print == null) return CommonDialog.create(this, text, style = 1).show()
        CommonDialog.create(this, text, object : CommonDialog.DialogListener {
            override fun onConfirm(dailog: CommonDialog, text: String?) {
                dailog.dismiss()
                // PrintHelper is given the order id and the purchase type, not the previewed text.
                orderId?.let { PrintHelper(this@OrderDetailActivity).doPrint(it, this@OrderDetailActivity, OrderType.purchase.key) }
            }

            override fun onCancel(dailog: CommonDialog) = dailog.dismiss()
        }, leftMsg = "打印").show()
    }

    override fun loadData() {
        orderId?.let { mPresenter.getOrderDetail(it) }
    }

    override fun onOrderDetailResult(path: String, result: OrderBean) {
        order = result
        // Null fields show as empty text after each label.
        tvOrderNo.text = "单号：${result.orderNo ?: ""}"
        tvOrderStatus.text = "状态：${result.orderStatus ?: ""}"
        tvSupplier.text = "供应商：${result.clientName ?: ""}"
        tvAmount.text = "金额：${result.totalAmount ?: ""}"
        tvCreatedAt.text = "下单时间：${result.createdAt ?: ""}"
        // Receive shows only for type 2 orders whose status is "待接单"; every other case hides it.
        btnReceive.visibility = if (orderType == getOnlineOrderType() && result.orderStatus == "待接单") View.VISIBLE else View.GONE
    }

    /** 已接单：云采购单和其他采购单一样入库、完成；回到云采购单列表时它不再待接 */
    override fun onOrderSaveResult(path: String, result: OrderSaveRes) {
        ToastUtils.show("已接单")
        // The result intent carries the accepted order's id back to the caller.
        setResult(RESULT_OK, Intent().putExtra(OrderConstants.orderIdKey, orderId))
        // Reloading recomputes the labels and the receive button from the order's current status.
        loadData()
    }

    override fun onOperateOrderResult(path: String, result: CommonOrderResp) {
        ToastUtils.show("操作成功")
        // A null or empty cartId means the order was not loaded into the cart, so the detail is
        // refreshed in place.
        if (result.cartId.isNullOrEmpty()) {
            loadData()
        } else {
            // 采购单已载入采购车；编辑时采购车记下在编辑的采购单
            AppConfig.editOrder(orderId.takeIf { path == OrderPresenter.EDIT_PATH }, OrderType.purchase.key)
            Bus.send(HomeTabStatusEvent(HomeTabType.CART))
            finish()
        }
    }

    // Accessors for code that is handed this activity, such as the action objects.
    fun getPresenter() = mPresenter

    fun getOrderId() = orderId

    fun getWarehouseId() = warehouseId

    fun setWarehouseId(id: Int?) {
        warehouseId = id
    }

    companion object {
        /**
         * Ids that operate matches against the entries built in showOperations.
         */
        private const val OPERATE_FINISH = 1
        private const val OPERATE_RETURN = 2
        private const val OPERATE_DOCUMENTS = 3
        private const val OPERATE_SHARE = 4
        private const val OPERATE_PRINT = 5

        /** ORDERTYPE：采购单，待接的云采购单 */
        fun getOrderType() = 1

        /**
         * Compared with orderType in onOrderDetailResult to decide whether receiving is offered.
         */
        fun getOnlineOrderType() = 2
    }
}
