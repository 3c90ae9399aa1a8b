package com.kotlin.business.data.finance.base

/**
 * 财务列表的一页（dataList）。Each list's result (BalanceListInfo...) reaches BaseFinanceFilterListFragment<T>
 * whatever its T, so T is taken contravariantly; each result declares its own dataList, the one field Gson fills.
 */
abstract class BaseFinanceListInfoBean<in T> {
    abstract val dataList: List<@UnsafeVariance T>?
}
