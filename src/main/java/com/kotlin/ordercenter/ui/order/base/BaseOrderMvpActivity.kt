/*
 * Binds OrderPresenter to order pages. injectComponent builds the order-center component, hands it
 * to the subclass's inject, then sets mPresenter.mView, so inject must fill mPresenter first.
 * OrderView callbacks default to empty, and pages override what they request. The fragment base
 * offers each error to onCommonInterceptorHandleError before the default handling.
 */
package com.kotlin.ordercenter.ui.order.base

import android.os.Bundle
import app.base.view.BaseView
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import com.kotlin.ordercenter.data.protocol.order.CommonOrderResp
import com.kotlin.ordercenter.data.protocol.order.OrderSaveRes
import com.kotlin.base.rx.BaseException
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.ordercenter.injection.component.OrderCenterComponent
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter

/** 订单页面收到的请求结果 */
interface OrderView : BaseView {
    fun onGetStockListResult(result: List<StockBean>) {}

    fun onOrderDetailResult(result: OrderBean) {}

    fun onCommonOrderResult(path: String, result: CommonOrderResp) {}

    fun onOrderSaveResult(path: String, result: OrderSaveRes) {}

    fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {}

    fun onPrintInfoResult(path: String, result: PrintResultInfo) {}
}

/**
 * 订单页面的基类：由订单中心组件注入 OrderPresenter（inject），布局显示后 initPage
 */
abstract class BaseOrderMvpActivity : BaseMvpActivity<OrderPresenter>(), OrderView {

    /**
     * Reads mPresenter on each access, so it is valid only after injection.
     */
    val presenter: OrderPresenter get() = mPresenter

    abstract fun inject(component: OrderCenterComponent?)

    override fun injectComponent() {
        inject(orderCenterComponent(mActivityComponent))
        mPresenter.mView = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Subclasses set up their views in initPage, which is empty by default.
        initPage(savedInstanceState)
    }

    open fun initPage(savedInstanceState: Bundle?) {}
}

/**
 * 订单页面（Fragment）的基类：由订单中心组件注入 OrderPresenter；请求出错先交给 onCommonInterceptorHandleError
 */
abstract class BaseOrderMvpFragment : BaseMvpFragment<OrderPresenter>(), OrderView {

    abstract fun injectComponent(orderCenterComponent: OrderCenterComponent?)

    override fun injectComponent() {
        injectComponent(orderCenterComponent(mActivityComponent))
        mPresenter.mView = this
    }

    /** 返回 true 时错误已处理，不再提示 */
    open fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false

    override fun onError(path: String, exception: Throwable?) {
        // The code is taken only from a BaseException, and is null otherwise; a true return
        // suppresses the default error handling.
        if (!onCommonInterceptorHandleError(exception?.message, path, (exception as? BaseException)?.code?.toLong(), exception)) {
            super.onError(path, exception)
        }
    }

    fun runOnUi(method: () -> Unit) {
        // When the fragment has no activity, the call is skipped.
        activity?.runOnUiThread(method)
    }
}
