package com.kotlin.purchaseorder.ui.order.base

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.purchaseorder.injection.component.PurchaseOrderActivityComponent
import com.kotlin.purchaseorder.injection.component.PurchaseOrderActivityComponents
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView

/**
 * 采购单页面的基类：由采购单页面组件注入 OrderPresenter（inject），布局显示后 initPage
 */
abstract class BaseOrderMvpActivity : BaseMvpActivity<OrderPresenter>(), OrderView {

    val presenter: OrderPresenter get() = mPresenter

    abstract fun inject(component: PurchaseOrderActivityComponent?)

    override fun injectComponent() = inject(PurchaseOrderActivityComponents.create(mActivityComponent))

    override fun initView(savedInstanceState: Bundle?) {
        initPage(savedInstanceState)
    }

    open fun initPage(savedInstanceState: Bundle?) {}
}
