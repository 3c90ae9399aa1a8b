/*
 * Callback contract for finance list screens. Five list results, TransListInfo, DebitListInfo,
 * OrderListInfo, BalanceListInfo and ReceiptListInfo, each arrive with the request path, alongside
 * the inherited loading and error callbacks.
 */
package app.finance.view

import app.base.view.BaseView
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.business.data.finance.BalanceListInfo
import com.kotlin.business.data.finance.DebitListInfo
import com.kotlin.business.data.finance.ReceiptListInfo
import com.kotlin.business.data.finance.TransListInfo

interface FinanceListView : BaseView {

    fun onTransListResult(path: String, result: TransListInfo)

    fun onDebitListResult(path: String, result: DebitListInfo)

    fun onOrderListResult(path: String, result: OrderListInfo)

    fun onBalanceListResult(path: String, result: BalanceListInfo)

    fun onReceiptListResult(path: String, result: ReceiptListInfo)
}
