/*
 * Base for the supplier finance pages. It builds a ClientComponent on the activity component and
 * passes it to the subclass's inject. It holds the page's CommonFinanceListReq, creating one on
 * demand. It sends request errors reported by ClientFinancePresenter to onError.
 */
package com.kotlin.suppliercenter.ui.client.detail.finance.base

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.suppliercenter.injection.component.client.ClientComponent
import com.kotlin.suppliercenter.injection.component.client.DaggerClientComponent
import com.kotlin.suppliercenter.ui.client.detail.finance.presenter.ClientFinancePresenter
import com.kotlin.suppliercenter.ui.client.detail.finance.presenter.ClientFinanceView

/**
 * 供应商详情财务页基类：供应商组件注入 ClientFinancePresenter（inject），保存当前的查询条件
 */
abstract class BaseFinanceFragment : BaseMvpFragment<ClientFinancePresenter>(), ClientFinanceView {

    private var commonFinanceListReq: CommonFinanceListReq? = null

    /**
     * A subclass must override inject so that mPresenter is set before the next line assigns
     * mView.
     */
    override fun injectComponent() {
        inject(DaggerClientComponent.builder().baseComponent(mActivityComponent).build())
        mPresenter.mView = this
    }

    open fun inject(mClientComponent: ClientComponent?) {}

    /**
     * The first call with nothing set creates and stores an empty request, so later calls return
     * that same object. After setCommonFinanceListReq(null), the next call creates a fresh one.
     */
    fun getCommonFinanceListReq(): CommonFinanceListReq = commonFinanceListReq ?: CommonFinanceListReq().also { commonFinanceListReq = it }

    fun setCommonFinanceListReq(req: CommonFinanceListReq?) {
        commonFinanceListReq = req
    }

    /** 查询条件改变后重新加载 */
    open fun updateCommonFinanceListReq(commonFinanceListReq: CommonFinanceListReq) {}

    /** 筛选改变 */
    open fun onFilterChanged(commonFinanceListReq: CommonFinanceListReq) {}

    /** 查询条件的时间：快捷时间，没有时为“全部” */
    fun getTimeText(req: CommonFinanceListReq): String = req.quickTimeTagId ?: "全部"

    override fun onInitListeners() = initListener()

    open fun initListener() {}

    /** 稍后（100ms）在主线程执行 */
    fun runDelayed(method: () -> Unit) = postDelayed(100, method)

    /** 请求出错：提示错误 */
    override fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // Nulls become empty text, empty path and code 0L. Returning true tells
        // ClientFinancePresenter.into the error is handled, so its fallback mView.onError(path,
        // it) is skipped.
        onError(text ?: "", path ?: "", code ?: 0L)
        return true
    }
}
