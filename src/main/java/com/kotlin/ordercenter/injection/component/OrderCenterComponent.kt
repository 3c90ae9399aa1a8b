package com.kotlin.ordercenter.injection.component

import app.order.service.CartServiceImpl
import app.order.service.OrderServiceImpl
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector
import com.kotlin.ordercenter.data.respository.CartRepository2
import com.kotlin.ordercenter.data.respository.OrderDataSource
import com.kotlin.ordercenter.ui.cart.addcart.AddCartFragment
import com.kotlin.ordercenter.ui.cart.addcart.AddCartNewFragment
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenterFactory
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenterMembersInjector
import com.kotlin.ordercenter.ui.order.cashier.CartCashierActivity
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.kotlin.ordercenter.ui.order.home.OrderHomeFragment
import com.kotlin.ordercenter.ui.order.home.online.OnLineOrderFragment
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter

/**
 * 订单中心组件：给订单中心的页面注入 CartPresenter / OrderPresenter
 */
interface OrderCenterComponent {
    fun inject(fragment: AddCartFragment)

    fun inject(fragment: AddCartNewFragment)

    fun inject(activity: ChooseStockActivity)

    fun inject(activity: OrderDetailActivity)

    fun inject(activity: CartCashierActivity)

    fun inject(fragment: OrderHomeFragment)

    fun inject(fragment: OnLineOrderFragment)
}

/**
 * The order centre component of the screens in the build. DaggerOrderCenterComponent builds the same
 * presenters with every service, but it also needs the goods and user centres' services and all of
 * its 25 screens; until those come in, this one gives each presenter the services its requests use,
 * each inject call a new presenter over new services, as that component does.
 */
object OrderCenterComponents {

    fun create(baseComponent: BaseComponent): OrderCenterComponent = object : OrderCenterComponent {
        override fun inject(fragment: AddCartFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, cartPresenter())

        override fun inject(fragment: AddCartNewFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, cartPresenter())

        override fun inject(activity: ChooseStockActivity) = BaseMvpActivityMembersInjector.injectPresenter(activity, orderPresenter())

        override fun inject(activity: OrderDetailActivity) = BaseMvpActivityMembersInjector.injectPresenter(activity, orderPresenter())

        override fun inject(activity: CartCashierActivity) = BaseMvpActivityMembersInjector.injectPresenter(activity, orderPresenter())

        override fun inject(fragment: OrderHomeFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, orderPresenter())

        override fun inject(fragment: OnLineOrderFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, orderPresenter())

        private fun <T : BasePresenter<*>> T.base() = apply {
            BasePresenterInjector.injectContext(this, baseComponent.context())
            BasePresenterInjector.injectLifecycleOwner(this, baseComponent.lifecycleOwner())
        }

        private fun cartPresenter() = CartPresenterFactory.newInstance().base().apply {
            CartPresenterMembersInjector.injectCartService(this, CartServiceImpl().apply { repository = CartRepository2() })
        }

        private fun orderPresenter() = OrderPresenter().base().apply {
            orderService = OrderServiceImpl().apply { repository = OrderDataSource() }
        }
    }
}
