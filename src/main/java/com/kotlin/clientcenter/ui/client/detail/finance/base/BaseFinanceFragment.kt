/*
 * Common base for the client detail's finance tabs. It builds the client component, lets each
 * subclass inject itself through an overridable hook, and then registers itself as the presenter's
 * view. It also keeps the tab's current query request and turns presenter errors into onError
 * calls, which it reports as handled.
 */
package com.kotlin.clientcenter.ui.client.detail.finance.base

import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.injection.component.client.DaggerClientComponent
import com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenter
import com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinanceView

/**
 * 客户详情财务页基类：注入 ClientFinancePresenter，保存当前的查询条件（financeListReq）
 */
abstract class BaseFinanceFragment : BaseMvpFragment<ClientFinancePresenter>(), ClientFinanceView {

    /**
     * Starts as a default request until a subclass or caller replaces it.
     */
    private var financeListReq = CommonFinanceListReq()

    override fun injectComponent() {
        // The base injectComponent(ClientComponent?) does nothing, so a subclass must override it
        // and call the component's inject for its own type. mView is assigned only after that
        // returns.
        injectComponent(DaggerClientComponent.builder().setAppComponent(mActivityComponent).build())
        mPresenter.mView = this
    }

    open fun injectComponent(mClientComponent: ClientComponent?) {}

    /**
     * Returns the stored object itself, so changes made to it alter the tab's current request.
     */
    fun getFinanceListReq(): CommonFinanceListReq = financeListReq

    fun setFinanceListReq(req: CommonFinanceListReq) {
        financeListReq = req
    }

    /** 查询条件改变（筛选） */
    open fun updateFilter(commonFinanceListReq: CommonFinanceListReq) {}

    /** 查询条件的时间：快捷时间，没有时为“全部” */
    fun getTimeText(req: CommonFinanceListReq): String = req.quickTimeTagId ?: "全部"

    fun postOnUi(method: () -> Unit) {
        // Runs the block later on the handler's looper, not inline.
        mHandler.post(method)
    }

    /**
     * Empty default that subclasses override to show order results.
     */
    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {}

    /** 请求出错：提示错误 */
    override fun onCommonInterceptorHandleError(errorMsg: String?, path: String?, errorCode: Long?, ex: Throwable?): Boolean {
        // A null message or path becomes an empty string and a null code becomes 0. Returning true
        // stops the presenter from also calling onError(path, it).
        onError(errorMsg ?: "", path ?: "", errorCode ?: 0L)
        return true
    }
}
