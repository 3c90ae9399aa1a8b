package com.kotlin.ordercenter.ui.order.detail

import android.app.AlertDialog
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.OnNotifyListener
import com.kotlin.base.common.AppCache
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.permissions.Permission
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.utils.ToastUtils
import com.kotlin.ordercenter.PrintHelper
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import com.kotlin.settingcenter.data.protocol.print.PrintResult
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.order.CommonOrderResp
import com.kotlin.ordercenter.data.protocol.order.OrderReceiveReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveRes
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity
import kotlinx.android.synthetic.main.activity_order_detail.*

/**
 * 订单详情（推送和订单列表打开，extras ORDERID、ORDERTYPE）：订单信息，复制、出库、切换仓库，
 * 更多操作（复制、编辑、完成、退货）；待接单的云订单（ORDERTYPE 云订单）可以接单
 */
class OrderDetailActivity : BaseOrderMvpActivity() {
    companion object {
        /** The ORDERTYPE of a cloud (online) order. */
        const val ORDER_TYPE_ONLINE = 2

        /** The ORDERTYPE of an ordinary sales order. */
        fun getDefaultOrderType() = 1

        /** The ChooseStock type of a warehouse chosen for this screen. */
        const val STOCK_TYPE_ORDER = 2

        /** 订单状态和出库状态的名称 */
        val STATUS = mapOf("unconfirm" to "待接单", "unfinished" to "未完成", "finished" to "已完成", "returned" to "已退货",
            "wait" to "待出库", "out" to "已出库")
    }

    private var order: OrderBean? = null

    private var warehouseId: Long? = null

    override fun inject(component: OrderCenterComponent?) {
        component?.inject(this)
    }

    override fun getLayoutId() = R.layout.activity_order_detail

    fun viewModel() = presenter

    fun orderId() = intent.getLongExtra("ORDERID", 0)

    fun orderNo() = order?.orderNo

    fun updateWarehouseId(id: Int) {
        warehouseId = id.toLong()
    }

    fun currentWarehouseId() = warehouseId

    override fun initPage(savedInstanceState: Bundle?) {
        tv_copy.setOnClickListener { BottomCopyAction(this).invoke() }
        tv_do_stock.setOnClickListener { BottomDoStockAction(this).invoke() }
        tv_switch_warehouse.setOnClickListener {
            startActivity(Intent(this, ChooseStockActivity::class.java).putExtra("type", STOCK_TYPE_ORDER)
                .putExtra("selete", warehouseId?.let { StockBean(it.toInt()) as java.io.Serializable }))
        }
        tv_receive.setOnClickListener { presenter.receiveOrder(OrderReceiveReq(orderId())) }
        tv_more.setOnClickListener { showOperate() }
        Bus.observe<ChooseStock>().filter { it.type == STOCK_TYPE_ORDER }
            .subscribe { SwitchWarehouseAction(this).invoke(it.stock) }.registerInBus(this)
    }

    override fun loadData() {
        msc_order_detail.show(LoadingState, object : OnNotifyListener {
            override fun onNotify(multiState: MultiState) = LoadBusinessDataShowCallback(multiState)
        })
        presenter.getOrderDetail(orderId())
    }

    override fun onError(path: String, exception: Throwable?) {
        msc_order_detail.showContent()
        super.onError(path, exception)
    }

    /** 订单加载中 */
    private object LoadingState : MultiState() {
        override fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View =
            TextView(context).apply { text = "加载中…"; gravity = Gravity.CENTER }
    }

    private fun showOperate() {
        val actions = listOf("复制订单" to ShowOperateCopyAction(this), "编辑订单" to ShowOperateEditAction(this),
            "完成订单" to ShowOperateFinishAction(this), "订单退货" to ShowOperateReturnAction(this),
            "电子单据" to { presenter.getElectronicDocuments(orderId(), ElectronicDocumentsCallback(this)) },
            "打印订单" to { presenter.getPrintInfo(orderId(), PrintReq(getDefaultOrderType())) })
        AlertDialog.Builder(this).setItems(actions.map { it.first }.toTypedArray()) { _, which -> actions[which].second.invoke() }.show()
    }

    override fun onOrderDetailResult(result: OrderBean) {
        msc_order_detail.showContent()
        order = result
        tv_order_no.text = "订单号：${result.orderNo.orEmpty()}"
        tv_order_status.text = listOfNotNull(STATUS[result.orderStatus], STATUS[result.stockStatus]).joinToString("  ")
        tv_order_client.text = "客户：${result.clientName ?: "散客"}"
        warehouseId = result.warehouseId
        tv_order_warehouse.text = "仓库：${AppCache.getStockList()?.find { it.warehouseId.toLong() == warehouseId }?.name.orEmpty()}"
        tv_receive.visibility = if (intent.getIntExtra("ORDERTYPE", getDefaultOrderType()) == ORDER_TYPE_ONLINE && result.orderStatus == "unconfirm") View.VISIBLE else View.GONE
        tv_order_amount.text = "金额：¥${result.totalAmount.orEmpty()}"
        tv_order_time.text = "下单时间：${result.createdAt.orEmpty()}"
    }

    /** 打印内容到了：权限确认后预览 */
    override fun onPrintInfoResult(path: String, result: PrintResultInfo) {
        Permission.checkBluetooth(this, "该功能需要使用蓝牙权限，如果拒绝会导致软件蓝牙连接失败，是否允许?") {
            if (it) PrintResultCallback(this, result).invoke() else ToastUtils.show("请在应用权限设置页面授予'开启蓝牙'和'连接附近设备'的权限")
        }
    }

    /** 打印预览：标题和正文，确定后用蓝牙打印机打印；没有内容时已交给云打印 */
    fun handlePrintResult(result: PrintResultInfo) {
        val print = result.content?.takeIf { it.isNotEmpty() }?.let { JsonUtils2.fromJsonOrNull(it, PrintResult::class.java) as? PrintResult }
            ?: return ToastUtils.show("已发送到云打印机")
        AlertDialog.Builder(this).setTitle(print.title).setMessage(print.content)
            .setPositiveButton("打印") { _, _ -> PrintHelper(this).doPrint(orderId(), this, getDefaultOrderType()) }
            .setNegativeButton("取消", null).show()
    }

    override fun onCommonOrderResult(path: String, result: CommonOrderResp) {
        when (path.substringAfterLast('/')) {
            // 复制、编辑：订单的商品放进了购物车，到购物车里继续
            "Copy" -> ToastUtils.show("订单商品已复制到购物车")
            "Edit" -> ToastUtils.show("订单商品已放入购物车编辑")
            "Finish" -> ToastUtils.show("订单已完成")
            "Return" -> ToastUtils.show("订单已退货")
            "DoStock" -> ToastUtils.show("订单已出库")
            "SwitchWarehouse" -> ToastUtils.show("订单仓库已切换")
        }
        // 复制、编辑后购物车是一个新订单，或是在编辑的这个订单（提交时更新它）
        if (path.endsWith("/Copy") || path.endsWith("/Edit")) {
            AppConfig.editOrder(orderId().takeIf { path.endsWith("/Edit") }, OrderType.sales.key)
            finish()
        } else loadData()
    }

    /** 已接单：云订单和其他订单一样出库、完成；回到云订单列表时它不再待接 */
    override fun onOrderSaveResult(path: String, result: OrderSaveRes) {
        ToastUtils.show("已接单")
        setResult(RESULT_OK, Intent().putExtra("ORDERID", orderId()))
        loadData()
    }

    override fun onDestroy() {
        Bus.unregister(this)
        super.onDestroy()
    }
}
