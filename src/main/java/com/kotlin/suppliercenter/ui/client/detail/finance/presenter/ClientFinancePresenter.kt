/*
 * Defines the view callbacks for the supplier finance pages and the presenter that feeds them.
 * Each public method posts to a caller-given path through FinanceApi, unwraps the BaseResp with
 * convert, and applies the schedulers. It then hands the data, together with that same path, to
 * the matching view callback. On error, onCommonInterceptorHandleError is asked first, and onError
 * runs only when it returns false. The factory and injector objects create the presenter and fill
 * its two injected services.
 */
package com.kotlin.suppliercenter.ui.client.detail.finance.presenter

import app.base.view.BaseView
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseException
import com.kotlin.base.service.CommonService
import com.kotlin.business.data.finance.BalanceListInfo
import com.kotlin.business.data.finance.DebitListInfo
import com.kotlin.business.data.finance.ReceiptListInfo
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.business.service.FinanceService
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import javax.inject.Inject

/** 供应商财务页：采购单与财务列表的结果，请求出错（返回 true 表示已处理） */
interface ClientFinanceView : BaseView {
    /**
     * The default empty bodies let a view override only the results it displays.
     */
    fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {}

    fun onDebitListResult(path: String, result: DebitListInfo) {}

    fun onReceiptListResult(path: String, result: ReceiptListInfo) {}

    fun onBalanceListResult(path: String, result: BalanceListInfo) {}

    /**
     * This method has no default, so every view must decide whether it handles an error itself.
     */
    fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean
}

/**
 * 供应商详情财务页（采购单、付款、欠款、余额）的Presenter
 */
class ClientFinancePresenter @Inject constructor() : BasePresenter<ClientFinanceView>() {

    /**
     * Set by field injection after the constructor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var financeService: FinanceService

    @Inject
    lateinit var commonService: CommonService

    /** The order-srv and finance-srv lists these pages ask for. */
    interface FinanceApi {
        @POST
        fun getOrderList(@Url path: String, @Body req: OrderListReq): Observable<BaseResp<OrderListInfo>>

        @POST
        fun getReceiptList(@Url path: String, @Body req: CommonFinanceListReq?): Observable<BaseResp<ReceiptListInfo>>

        @POST
        fun getBalanceList(@Url path: String, @Body req: CommonFinanceListReq?): Observable<BaseResp<BalanceListInfo>>

        @POST
        fun getDebitList(@Url path: String, @Body req: CommonFinanceListReq?): Observable<BaseResp<DebitListInfo>>
    }

    /**
     * This is a getter, so RetrofitFactory.create runs again on every request rather than once per
     * presenter.
     */
    private val api get() = RetrofitFactory.create(FinanceApi::class.java)

    /**
     * A BaseException passes its code widened to Long, for example 401 becomes 401L, while any
     * other throwable passes a null code.
     */
    private fun <T : Any> Observable<BaseResp<T>>.into(path: String, result: (T) -> Unit) {
        convert().applySchedulers().subscribe({ result(it) }, {
            if (!mView.onCommonInterceptorHandleError(it.message, path, (it as? BaseException)?.code?.toLong(), it)) mView.onError(path, it)
        })
    }

    /** 供应商的采购单（按 req 的供应商、时间和游标 after 取一页） */
    fun loadOrderList(path: String, req: OrderListReq) = api.getOrderList(path, req).into(path) { mView.onCommonOrderListInfoResult(path, it) }

    /**
     * Payments go through the receipt endpoint type and come back through onReceiptListResult.
     */
    fun getPaymentList(path: String, req: CommonFinanceListReq?) = api.getReceiptList(path, req).into(path) { mView.onReceiptListResult(path, it) }

    fun getBalanceList(path: String, req: CommonFinanceListReq?) = api.getBalanceList(path, req).into(path) { mView.onBalanceListResult(path, it) }

    /**
     * Each result callback receives the request path, so a view can tell which list answered.
     */
    fun getDebitList(path: String, req: CommonFinanceListReq?) = api.getDebitList(path, req).into(path) { mView.onDebitListResult(path, it) }

    /** 供应商往来：页面的结果回调只认付款的路径，结果不进列表 */
    fun getSuppliersTransList(path: String, req: CommonFinanceListReq?) = api.getReceiptList(path, req).into(path) { mView.onReceiptListResult(path, it) }
}

/* Its factory and injector in generated form. */
object ClientFinancePresenterFactory {
    /**
     * Builds the presenter with no services set; the injector below must fill them before use.
     */
    @JvmStatic fun newInstance() = ClientFinancePresenter()
}

object ClientFinancePresenterInjector {
    @JvmStatic fun injectFinanceService(instance: ClientFinancePresenter, service: FinanceService) { instance.financeService = service }

    @JvmStatic fun injectCommonService(instance: ClientFinancePresenter, service: CommonService) { instance.commonService = service }
}
