/*
 * Base for purchase order list fragments. It injects through the purchase order component and
 * binds itself as OrderPresenter's view. It gives subclasses the first chance at request errors
 * before the default handling, and builds the "共 N 单" filter summary with its reset action.
 */
package com.kotlin.purchaseorder.ui.order.base

import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView

/**
 * 采购单列表页面的基类：由采购单组件注入 OrderPresenter；请求失败先交给
 * onCommonInterceptorHandleError，返回 false 时照常提示
 */
abstract class BaseOrderMvpFragment : BaseMvpFragment<OrderPresenter>(), OrderView {

    abstract fun injectComponent(orderCenterComponent: OrderCenterComponent?)

    override fun injectComponent() {
        injectComponent(mActivityComponent.purchaseOrderComponent())
        mPresenter.mView = this
    }

    /**
     * Return true to consume the error and suppress the default message. The base passes a null
     * exception, so overrides must not depend on it.
     */
    open fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false

    override fun onError(text: String, path: String, code: Long) {
        if (!onCommonInterceptorHandleError(text, path, code, null)) super.onError(text, path, code)
    }

    /** 页面已挂在 activity 上且布局已建好 */
    fun isFragmentReady() = isAdded && isViewCreated

    open fun setFilterTips(filter: CommonFilterTipsBean) {}

    /** 筛选提示：共几单，以及时间段、关键字；点重置执行 reset */
    fun buildFilterTips(req: OrderListReq, count: Int, reset: () -> Unit): CommonFilterTipsBean {
        // A time range counts only when both ends are non-empty; start A and end B become "A ~ B".
        val time = req.time?.takeIf { !it.startedAt.isNullOrEmpty() && !it.endedAt.isNullOrEmpty() }?.let { "${it.startedAt} ~ ${it.endedAt}" }
        // Missing parts are dropped. A time range plus keyword "x" gives "A ~ B、x"; with neither
        // part the tips are an empty string.
        val tips = listOfNotNull(time, req.keyWord?.takeIf { it.isNotEmpty() }).joinToString("、")
        // method() is overridden to call reset, so tapping reset runs the caller's lambda; a count
        // of 3 shows "3 单".
        return object : CommonFilterTipsBean("共", "$count 单", tips) {
            override fun method() = reset()
        }
    }
}
