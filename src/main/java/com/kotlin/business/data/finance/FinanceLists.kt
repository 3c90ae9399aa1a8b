package com.kotlin.business.data.finance

import com.kotlin.business.data.finance.base.BaseFinanceListInfoBean

/** 一条财务记录：时间、金额、说明 */
data class FinanceBean(var time: String? = null, var amount: String? = null, var remark: String? = null)

/** 余额明细的一页 */
class BalanceListInfo(override val dataList: List<FinanceBean>? = null) : BaseFinanceListInfoBean<Any?>()

/** 欠款明细的一页 */
class DebitListInfo(override val dataList: List<FinanceBean>? = null) : BaseFinanceListInfoBean<Any?>()

/** 付款（收付款）明细的一页 */
class ReceiptListInfo(override val dataList: List<FinanceBean>? = null) : BaseFinanceListInfoBean<Any?>()
