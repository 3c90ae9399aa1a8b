/*
 * Loads a client's order list for the finance tabs and sends the outcome back to a
 * ClientFinanceView. The request goes through a Retrofit interface declared here, and the caller's
 * path supplies its URL. Results reach onCommonOrderListInfoResult with that same path. Failures
 * go first to the view's onCommonInterceptorHandleError, and onError runs only when the view
 * returns false.
 */
package com.kotlin.clientcenter.ui.client.detail.finance.presenter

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
import com.kotlin.business.service.FinanceService
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import javax.inject.Inject

/** 客户财务页：订单列表的结果与请求出错（返回 true 表示已处理） */
interface ClientFinanceView : BaseView {
    /**
     * The path is passed back so a view that issues several requests can tell which one answered.
     */
    fun onCommonOrderListInfoResult(path: String, result: OrderListInfo)

    /**
     * Return true when the error has been dealt with; false lets the presenter call onError.
     */
    fun onCommonInterceptorHandleError(errorMsg: String?, path: String?, errorCode: Long?, ex: Throwable?): Boolean
}

/**
 * 客户详情财务页（客户订单等）的Presenter
 */
class ClientFinancePresenter @Inject constructor() : BasePresenter<ClientFinanceView>() {

    @Inject
    lateinit var financeService: FinanceService

    @Inject
    lateinit var commonService: CommonService

    /** The order-srv list the client's orders page asks for. */
    interface OrderListApi {
        @POST
        fun getOrderList(@Url path: String, @Body req: OrderListReq): Observable<BaseResp<OrderListInfo>>
    }

    /** 客户的订单列表（按 req 的客户、时间和游标 after 取一页） */
    fun getOrderList(path: String, req: OrderListReq) {
        // convert() turns the BaseResp stream into one of OrderListInfo, since that is the type
        // the success lambda receives.
        RetrofitFactory.create(OrderListApi::class.java).getOrderList(path, req).convert().applySchedulers().subscribe({
            mView.onCommonOrderListInfoResult(path, it)
        }, {
            // The error code is taken only from a BaseException; any other throwable passes null
            // as the code.
            if (!mView.onCommonInterceptorHandleError(it.message, path, (it as? BaseException)?.code?.toLong(), it)) mView.onError(path, it)
        })
    }
}
