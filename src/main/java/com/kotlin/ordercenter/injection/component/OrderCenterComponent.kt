/*
 * Declares one inject overload per order-centre screen, so each screen gets its dependencies by
 * calling inject(this). The screens shown build the component with
 * orderCenterComponent(mActivityComponent), call inject, and then set mPresenter.mView to
 * themselves. The presenter therefore has to be filled in before the view is assigned. The builder
 * function passes the screen's BaseComponent to
 * DaggerOrderCenterComponent.builder().setBaseComponent before build, so every call yields a new
 * component over that base.
 */
package com.kotlin.ordercenter.injection.component

import com.kotlin.ordercenter.ui.cart.addcart.AddCartFragment
import com.kotlin.ordercenter.ui.cart.addcart.AddCartNewFragment
import com.kotlin.ordercenter.ui.cart.draft.DraftListActivity
import com.kotlin.ordercenter.ui.cart.home.CartListFragment
import com.kotlin.ordercenter.ui.cart.replenishment.QuickReplenishmentActivity
import com.kotlin.ordercenter.ui.cart.replenishment.RecentGoodsListFragment
import com.kotlin.ordercenter.ui.common.ReceiptVerificationCashierActivity
import com.kotlin.ordercenter.ui.order.cashier.CartCashierActivity
import com.kotlin.ordercenter.ui.order.cashier.CartOrderCancelActivity
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity
import com.kotlin.ordercenter.ui.order.cashier.OrderCashierActivity
import com.kotlin.ordercenter.ui.order.cashier.PayStatusActivity
import com.kotlin.ordercenter.ui.order.cashier.QuickReceiptReturnActivity
import com.kotlin.ordercenter.ui.order.cashier.ReceiveChooseActivity
import com.kotlin.ordercenter.ui.order.detail.OrderChukuStockDialog
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.kotlin.ordercenter.ui.order.home.OrderHomeFragment
import com.kotlin.ordercenter.ui.order.home.online.OnLineOrderFragment
import com.kotlin.ordercenter.ui.order.home.order.OrderChooseStockDialog
import com.kotlin.ordercenter.ui.order.home.order.OrderFilterRightDialog
import com.kotlin.ordercenter.ui.order.home.order.OrderListFragment
import com.kotlin.ordercenter.ui.order.home.order.OrderTabFragment
import com.kotlin.ordercenter.ui.order.operatelog.OrderCashierLogFragment
import com.kotlin.ordercenter.ui.order.operatelog.OrderOperateLogActivity
import com.kotlin.ordercenter.ui.order.operatelog.OrderOperateLogFragment

/**
 * 订单中心组件（DaggerOrderCenterComponent）：给订单中心的页面注入 CartPresenter / OrderPresenter
 */
interface OrderCenterComponent {
    /**
     * Overloads are chosen by the static type of the argument. AddCartFragment.injectComponent
     * passes this typed as AddCartFragment, so an AddCartNewFragment set up through that method
     * comes through this overload, not its own.
     */
    fun inject(fragment: AddCartFragment)
    fun inject(fragment: OrderTabFragment)
    /**
     * Dialogs take overloads just like screens. An inject(this) call compiles only for a type
     * listed here or a subtype of one.
     */
    fun inject(dialog: OrderFilterRightDialog)
    fun inject(fragment: OnLineOrderFragment)
    fun inject(activity: OrderOperateLogActivity)
    fun inject(activity: PayStatusActivity)
    fun inject(fragment: OrderHomeFragment)
    fun inject(activity: ChooseStockActivity)
    fun inject(activity: CartOrderCancelActivity)
    fun inject(activity: DraftListActivity)
    fun inject(dialog: OrderChukuStockDialog)
    fun inject(activity: OrderCashierActivity)
    fun inject(activity: QuickReplenishmentActivity)
    fun inject(fragment: OrderCashierLogFragment)
    fun inject(fragment: AddCartNewFragment)
    fun inject(activity: ReceiveChooseActivity)
    fun inject(activity: QuickReceiptReturnActivity)
    /**
     * OrderListFragment and OrderTabFragment have separate overloads. A new screen that is not a
     * subtype of a listed type needs its own overload before its inject(this) will compile.
     */
    fun inject(fragment: OrderListFragment)
    fun inject(fragment: RecentGoodsListFragment)
    fun inject(activity: OrderDetailActivity)
    fun inject(activity: CartCashierActivity)
    fun inject(dialog: OrderChooseStockDialog)
    fun inject(activity: ReceiptVerificationCashierActivity)
    fun inject(fragment: OrderOperateLogFragment)
    fun inject(fragment: CartListFragment)
}

/** The order centre component over the screen's base component, as the order centre's screens build it. */
fun orderCenterComponent(baseComponent: com.kotlin.base.injection.component.BaseComponent): OrderCenterComponent =
    DaggerOrderCenterComponent.builder().setBaseComponent(baseComponent).build()
