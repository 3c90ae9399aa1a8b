package com.kotlin.clientcenter.ui.client.detail.finance

import com.kotlin.clientcenter.ui.client.detail.finance.base.BaseFinanceFragment

/*
 * The client detail's finance tabs that DaggerClientComponent injects with ClientFinancePresenter;
 * the first commit holds none of their screens, only the component names them.
 */
abstract class BalanceFragment : BaseFinanceFragment()

abstract class DebitFragment : BaseFinanceFragment()

abstract class ReceiptFragment : BaseFinanceFragment()

abstract class ReceiptVerificationListFragment : BaseFinanceFragment()

abstract class StatementFragment : BaseFinanceFragment()
