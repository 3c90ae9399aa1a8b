/*
 * Base for order screens that share OrderPresenter. injectComponent passes the purchase order
 * component to the subclass's inject, then binds this activity as the presenter's view. initView
 * forwards to initPage, so subclasses override initPage instead.
 */
package com.kotlin.purchaseorder.ui.order.base

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView

/**
 * 采购单页面的基类：由采购单组件注入 OrderPresenter（inject），布局显示后 initPage
 */
abstract class BaseOrderMvpActivity : BaseMvpActivity<OrderPresenter>(), OrderView {

    /**
     * Read-only alias of mPresenter; CartCashierActivity submits and updates orders through it.
     */
    val presenter: OrderPresenter get() = mPresenter

    abstract fun inject(component: OrderCenterComponent?)

    override fun injectComponent() {
        inject(mActivityComponent.purchaseOrderComponent())
        mPresenter.mView = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        initPage(savedInstanceState)
    }

    open fun initPage(savedInstanceState: Bundle?) {}
}
