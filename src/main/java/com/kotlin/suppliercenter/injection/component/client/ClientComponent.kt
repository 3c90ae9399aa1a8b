/*
 * Declares one member-injection method per supplier screen, home-list fragment, detail finance
 * fragment, edit activity or filter dialog. Each method takes the instance whose fields are to be
 * filled, so every such class needs its own entry here. The return type is Unit, and each class is
 * covered by exactly one method.
 */
package com.kotlin.suppliercenter.injection.component.client

import com.kotlin.suppliercenter.ui.client.base.ClientBaseModifyFragment
import com.kotlin.suppliercenter.ui.client.detail.ClientDeatailActivity
import com.kotlin.suppliercenter.ui.client.detail.finance.BalanceFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.DebitFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.ReceiptFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.ReceiptVerificationFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.StatementFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.suppliercenter.ui.client.edit.ClientAduitActivity
import com.kotlin.suppliercenter.ui.client.edit.ClientEditActivity
import com.kotlin.suppliercenter.ui.client.edit.ClientManualAddActivity
import com.kotlin.suppliercenter.ui.client.edit.ClientScanAddActivity
import com.kotlin.suppliercenter.ui.client.home.ClientFragment
import com.kotlin.suppliercenter.ui.client.home.OfficialFragment
import com.kotlin.suppliercenter.ui.client.home.VisitorFragment
import com.kotlin.suppliercenter.ui.client.home.dialog.ClientFilterRightDialogFragment
import com.kotlin.suppliercenter.ui.client.select.ClientTagSelectActivity
import com.kotlin.suppliercenter.ui.client.select.SelectClientFragment

/** 供应商组件：给供应商页面注入 Presenter（DaggerClientComponent） */
interface ClientComponent {
    fun injectVisitor(mVisitorFragment: VisitorFragment)

    /**
     * The detail finance tabs each have their own method: transaction, balance, receipt
     * verification, receipt, statement and debit.
     */
    fun injectTransaction(fragment: TransactionFragment)

    fun injectBalance(fragment: BalanceFragment)

    /**
     * Scan and manual adding are injected separately, as are the edit and audit activities further
     * down.
     */
    fun injectScanAdd(instance: ClientScanAddActivity)

    fun injectManualAdd(instance: ClientManualAddActivity)

    fun injectFilterRight(instance: ClientFilterRightDialogFragment)

    fun injectClient(instance: ClientFragment)

    fun injectTagSelect(clientTagSelectActivity: ClientTagSelectActivity)

    fun injectReceiptVerification(fragment: ReceiptVerificationFragment)

    /**
     * These method names keep the spelling of their classes (Deatail, Aduit), so callers must use
     * them exactly as written.
     */
    fun injectDeatail(instance: ClientDeatailActivity)

    fun injectAduit(clientAuditActivity: ClientAduitActivity)

    fun injectReceipt(instance: ReceiptFragment)

    fun injectOfficial(instance: OfficialFragment)

    fun injectStatement(instance: StatementFragment)

    /**
     * ClientBaseModifyFragment gets its own method, separate from the edit and add activities.
     */
    fun injectBaseModify(instance: ClientBaseModifyFragment)

    fun injectEdit(instance: ClientEditActivity)

    /**
     * Supplier selection has its own method, separate from the tag selection screen above.
     */
    fun injectSelectClient(clientFragment: SelectClientFragment)

    fun injectDebit(fragment: DebitFragment)
}
