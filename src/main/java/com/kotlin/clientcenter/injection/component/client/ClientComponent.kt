/*
 * Declares the members-injection targets of the client center, and each inject overload fills the
 * @Inject fields of one activity or fragment type. BaseClientFragment builds the component through
 * DaggerClientComponent with the activity component and passes it to injectDependencies, where a
 * subclass calls the overload for its own type. Dagger picks the overload by the argument's static
 * type, and an overload for a base type fills only that type's fields. A screen whose own fields
 * need injecting therefore needs an overload for its concrete type.
 */
package com.kotlin.clientcenter.injection.component.client

import com.kotlin.clientcenter.ui.client.base.ClientBaseModifyFragment
import com.kotlin.clientcenter.ui.client.detail.ClientDetailActivity
import com.kotlin.clientcenter.ui.client.detail.finance.BalanceFragment
import com.kotlin.clientcenter.ui.client.detail.finance.DebitFragment
import com.kotlin.clientcenter.ui.client.detail.finance.ReceiptFragment
import com.kotlin.clientcenter.ui.client.detail.finance.ReceiptVerificationListFragment
import com.kotlin.clientcenter.ui.client.detail.finance.StatementFragment
import com.kotlin.clientcenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity
import com.kotlin.clientcenter.ui.client.edit.ClientEditActivity
import com.kotlin.clientcenter.ui.client.edit.ClientManualAddActivity
import com.kotlin.clientcenter.ui.client.edit.ClientScanAddActivity
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.clientcenter.ui.client.home.OfficialFragment
import com.kotlin.clientcenter.ui.client.home.VisitorFragment
import com.kotlin.clientcenter.ui.client.home.dialog.ClientFilterRightDialogFragment
import com.kotlin.clientcenter.ui.client.select.ClientTagSelectActivity
import com.kotlin.clientcenter.ui.client.select.SelectClientFragment

/**
 * 客户中心组件：给客户中心的页面注入 Presenter（DaggerClientComponent）
 */
interface ClientComponent {
    /**
     * A new screen that injects its presenter needs its own overload added here.
     */
    fun inject(activity: ClientDetailActivity)

    fun inject(fragment: BalanceFragment)

    fun inject(activity: ClientEditActivity)

    fun inject(fragment: ClientBaseModifyFragment)

    fun inject(fragment: ClientFilterRightDialogFragment)

    fun inject(fragment: ClientFragment)

    fun inject(fragment: ReceiptFragment)

    fun inject(fragment: OfficialFragment)

    fun inject(activity: ClientScanAddActivity)

    fun inject(activity: ClientTagSelectActivity)

    fun inject(fragment: VisitorFragment)

    fun inject(fragment: DebitFragment)

    fun inject(fragment: SelectClientFragment)

    fun inject(fragment: StatementFragment)

    fun inject(activity: ClientAduitActivity)

    fun inject(activity: ClientManualAddActivity)

    fun inject(fragment: ReceiptVerificationListFragment)

    fun inject(fragment: TransactionFragment)
}
