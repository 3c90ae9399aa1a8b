package com.kotlin.purchaseorder.injection.component

import app.module.CartModule
import app.module.CartServiceFactory
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector
import com.kotlin.purchaseorder.data.respository.CartRepository
import com.kotlin.purchaseorder.ui.cart.draft.DraftListActivity
import com.kotlin.purchaseorder.ui.cart.home.CartListFragment
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenterFactory
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenterMembersInjector
import com.kotlin.purchaseorder.ui.order.home.online.OnLineOrderFragment
import com.kotlin.purchaseorder.ui.order.home.order.OrderListFragment
import com.kotlin.purchaseorder.ui.order.presenter.orderPresenter
import datasource.CartSource

/**
 * 采购单组件：给采购车、采购单页面注入 CartPresenter / OrderPresenter
 */
interface OrderCenterComponent {
    fun injectDraftListActivity(activity: DraftListActivity)

    fun injectOnLineOrderFragment(fragment: OnLineOrderFragment)

    fun injectOrderListFragment(fragment: OrderListFragment)

    fun injectCartListFragment(fragment: CartListFragment)

    fun inject(fragment: OnLineOrderFragment) = injectOnLineOrderFragment(fragment)

    fun inject(fragment: OrderListFragment) = injectOrderListFragment(fragment)
}

/**
 * The purchase order component of the screens in the build. PurchaseOrderComponent builds the same
 * presenters, but it also needs the setting, staff and goods-search services of other modules; until
 * those come in, this one gives each presenter the services its requests use, a new presenter for
 * each inject call, as that component does.
 */
object OrderCenterComponents {

    fun create(baseComponent: BaseComponent): OrderCenterComponent = object : OrderCenterComponent {
        override fun injectDraftListActivity(activity: DraftListActivity) =
            BaseMvpActivityMembersInjector.injectPresenter(activity, cartPresenter().apply { mView = activity })

        override fun injectOnLineOrderFragment(fragment: OnLineOrderFragment) =
            BaseMvpFragmentInjector.injectPresenter(fragment, baseComponent.orderPresenter(fragment))

        override fun injectOrderListFragment(fragment: OrderListFragment) =
            BaseMvpFragmentInjector.injectPresenter(fragment, baseComponent.orderPresenter(fragment))

        override fun injectCartListFragment(fragment: CartListFragment) =
            BaseMvpFragmentInjector.injectPresenter(fragment, cartPresenter().apply { mView = fragment })

        private fun cartPresenter(): CartPresenter = CartPresenterFactory.newCartPresenter().apply {
            BasePresenterInjector.injectLifecycleOwner(this, baseComponent.lifecycleOwner())
            BasePresenterInjector.injectContext(this, baseComponent.context())
            CartPresenterMembersInjector.setCartService(this, CartServiceFactory.provideService(CartModule(), CartSource().apply { repository = CartRepository() }))
        }
    }
}
