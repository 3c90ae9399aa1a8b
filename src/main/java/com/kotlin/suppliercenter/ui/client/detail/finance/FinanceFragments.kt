/*
 * Gives the supplier detail screen its payment, debit and balance pages as subclasses of the
 * filtered finance list base. FinanceListFragment fixes the list adapter and leaves the header,
 * bottom-option and result hooks empty. Each concrete page only chooses its request path and its
 * injection method on ClientComponent.
 */
package com.kotlin.suppliercenter.ui.client.detail.finance

import android.widget.LinearLayout
import com.kotlin.business.data.finance.FinanceBean
import com.kotlin.business.data.finance.base.BaseFinanceListInfoBean
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.suppliercenter.adapter.finance.FinanceListAdapter
import com.kotlin.suppliercenter.injection.component.client.ClientComponent
import com.kotlin.suppliercenter.ui.client.detail.finance.base.BaseFinanceFilterListFragment

/**
 * 供应商详情的财务列表：BaseFinanceFilterListFragment 按各自的路径（web/finance-srv/v0/client/）取一页，
 * 按供应商与时间筛选（arguments COMMONFINANCELISTREQ），上拉取下一页
 */
abstract class FinanceListFragment : BaseFinanceFilterListFragment<FinanceBean>() {
    /**
     * Every page built on this class shares one adapter type for its FinanceBean rows.
     */
    override fun createAdapter() = FinanceListAdapter()

    override fun bindHeader(layoutHeader: LinearLayout?) {}

    override fun bindBottomOption(layoutBottomOption: LinearLayout?) {}

    /**
     * Empty hooks mean these pages add no handling of their own to a request's result or a loaded
     * list.
     */
    override fun onRequestResult(mCommonFinanceListReq: CommonFinanceListReq, result: BaseFinanceListInfoBean<FinanceBean>?) {}

    override fun onListResult(result: BaseFinanceListInfoBean<FinanceBean>) {}
}

/** 付款记录 */
class ReceiptFragment : FinanceListFragment() {
    /**
     * A relative path; only this string and the injection target differ between the three pages.
     */
    override fun getRequestPath() = "web/finance-srv/v0/client/payment"

    /**
     * BaseFinanceFragment passes a freshly built component. With null, the safe call injects
     * nothing, leaving mPresenter unset.
     */
    override fun inject(mClientComponent: ClientComponent?) {
        mClientComponent?.injectReceipt(this)
    }
}

/** 欠款记录 */
class DebitFragment : FinanceListFragment() {
    override fun getRequestPath() = "web/finance-srv/v0/client/suppliersdebit"

    override fun inject(mClientComponent: ClientComponent?) {
        mClientComponent?.injectDebit(this)
    }
}

/** 余额记录 */
class BalanceFragment : FinanceListFragment() {
    override fun getRequestPath() = "web/finance-srv/v0/client/balance"

    override fun inject(mClientComponent: ClientComponent?) {
        mClientComponent?.injectBalance(this)
    }
}

/* The supplier's statement and receipt verification lists, which the component names; the first commit holds no screen of them. */
abstract class StatementFragment : FinanceListFragment()

/**
 * This class and StatementFragment add nothing to FinanceListFragment and stay abstract.
 */
abstract class ReceiptVerificationFragment : FinanceListFragment()
