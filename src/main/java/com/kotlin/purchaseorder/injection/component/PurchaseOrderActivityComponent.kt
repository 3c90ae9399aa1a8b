package com.kotlin.purchaseorder.injection.component

import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector
import com.kotlin.purchaseorder.ui.order.cashier.ChooseStockActivity
import com.kotlin.purchaseorder.ui.order.presenter.orderPresenter

/**
 * 采购单页面组件：给选择仓库页面注入 OrderPresenter
 */
interface PurchaseOrderActivityComponent {
    fun inject(activity: ChooseStockActivity)
}

object PurchaseOrderActivityComponents {

    fun create(baseComponent: BaseComponent): PurchaseOrderActivityComponent = object : PurchaseOrderActivityComponent {
        override fun inject(activity: ChooseStockActivity) =
            BaseMvpActivityMembersInjector.injectPresenter(activity, baseComponent.orderPresenter(activity))
    }
}
