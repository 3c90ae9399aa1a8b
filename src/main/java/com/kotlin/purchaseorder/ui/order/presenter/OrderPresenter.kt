package com.kotlin.purchaseorder.ui.order.presenter

import app.base.view.BaseView
import app.module.OrderModule
import app.module.OrderRequestPathFactory
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.rx.ApiObserver
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderResp
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository
import com.kotlin.purchaseorder.service.OrderRequestPath
import datasource.OrderSource
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/** 采购单界面：各请求的结果，界面只实现用到的 */
interface OrderView : BaseView {
    fun onOrderDetailResult(path: String, result: OrderBean) {}

    fun onOperateOrderResult(path: String, result: CommonOrderResp) {}

    fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {}

    fun onGetStockListResult(result: List<StockBean>) {}
}

/**
 * 采购单 presenter：详情、列表和对一个采购单的操作（复制、编辑、入库、完成、退货）
 */
class OrderPresenter @Inject constructor() : BasePresenter<OrderView>() {

    @Inject
    lateinit var orderService: OrderRequestPath

    fun getOrderDetail(orderId: Long) {
        orderService.fetchOrder(orderId).request(DETAIL_PATH, false) { mView.onOrderDetailResult(DETAIL_PATH, it) }
    }

    fun loadOrderList(path: String, req: OrderListReq) = getCommonOrderListInfo(path, req)

    fun getCommonOrderListInfo(path: String, req: OrderListReq) {
        orderService.fetchOrderList(path, req).request(path, false) { mView.onCommonOrderListInfoResult(path, it) }
    }

    /** 按接口路径操作一个采购单 */
    fun operateOrder(path: String, req: CommonOrderReq) {
        orderService.submitCommonOrderByUrl(path, req).request(path) { mView.onOperateOrderResult(path, it) }
    }

    /** 选定仓库（req.storeId）后的操作："edit_order" 编辑，"in_stock" 入库；先把采购单切换到该仓库 */
    fun operateWithWarehouse(type: String, req: CommonOrderReq) {
        val path = if (type == "in_stock") DO_STOCK_PATH else EDIT_PATH
        orderService.switchWarehouse(req).flatMap { orderService.submitCommonOrderByUrl(path, req) }
            .request(path) { mView.onOperateOrderResult(path, it) }
    }

    /** 当前账号的仓库列表，结果交给 onGetStockListResult */
    fun getStockList(path: String) {
        orderService.fetchStockList(path).request(path) { mView.onGetStockListResult(it) }
    }

    fun getElectronicDocuments(req: GetElectronicDocumentsReq, observer: ApiObserver<GetElectronicDocumentsResult>) {
        mView.showLoading()
        orderService.fetchElectronicDocuments(req).subscribe(observer)
    }

    private fun <T : Any> Observable<T>.request(path: String, loading: Boolean = true, onResult: (T) -> Unit) {
        if (loading) mView.showLoading()
        subscribe({
            mView.hideLoading()
            onResult(it)
        }, { mView.onError(path, it) })
    }

    companion object {
        const val DETAIL_PATH = "web/order-srv/v1/PurchaseOrder/Detail"
        const val EDIT_PATH = "web/order-srv/v2/PurchaseOrder/Edit"
        const val DO_STOCK_PATH = "web/order-srv/v1/PurchaseOrder/DoStock"
    }
}

/**
 * The OrderPresenter of a screen, with the members PurchaseOrderComponent gives it that are in the build:
 * that component also needs the setting, staff and goods-search services of other modules, which are not.
 */
fun BaseComponent.orderPresenter(view: OrderView): OrderPresenter = OrderPresenter().also {
    BasePresenterInjector.injectLifecycleOwner(it, lifecycleOwner())
    BasePresenterInjector.injectContext(it, context())
    it.orderService = OrderRequestPathFactory.provideService(OrderModule(), OrderSource().apply { repository = PurchaseOrderRepository() })
    it.mView = view
}
