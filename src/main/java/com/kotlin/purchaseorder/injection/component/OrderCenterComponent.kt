/*
 * Declares member-injection methods for the purchase order screens, fragments and dialogs, one
 * method per class. Each screen obtains the component through purchaseOrderComponent() on its
 * activity component, calls its own inject method, and only after that sets mPresenter.mView.
 * purchaseOrderComponent() builds a new PurchaseOrderComponent from its builder on every call
 * rather than reusing one, so two calls give two separate components.
 */
package com.kotlin.purchaseorder.injection.component

import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.purchaseorder.ui.cart.addcart.AddCartFragment
import com.kotlin.purchaseorder.ui.cart.draft.DraftListActivity
import com.kotlin.purchaseorder.ui.cart.home.CartListFragment
import com.kotlin.purchaseorder.ui.cart.replenishment.QuickReplenishmentActivity
import com.kotlin.purchaseorder.ui.cart.replenishment.RecentGoodsListFragment
import com.kotlin.purchaseorder.ui.common.ReceiptVerificationCashierActivity
import com.kotlin.purchaseorder.ui.order.cashier.CartCashierActivity
import com.kotlin.purchaseorder.ui.order.cashier.CartOrderCancelActivity
import com.kotlin.purchaseorder.ui.order.cashier.ChooseStockActivity
import com.kotlin.purchaseorder.ui.order.cashier.OrderCashierActivity
import com.kotlin.purchaseorder.ui.order.cashier.QuickReceiptReturnActivity
import com.kotlin.purchaseorder.ui.order.detail.OrderChukuStockDialog
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity
import com.kotlin.purchaseorder.ui.order.home.OrderHomeFragment
import com.kotlin.purchaseorder.ui.order.home.online.OnLineOrderFragment
import com.kotlin.purchaseorder.ui.order.home.order.OrderChooseStockDialog
import com.kotlin.purchaseorder.ui.order.home.order.OrderFilterRightDialog
import com.kotlin.purchaseorder.ui.order.home.order.OrderListFragment
import com.kotlin.purchaseorder.ui.order.home.order.OrderTabFragment
import com.kotlin.purchaseorder.ui.order.operatelog.OrderCashierLogFragment
import com.kotlin.purchaseorder.ui.order.operatelog.OrderOperateLogActivity
import com.kotlin.purchaseorder.ui.order.operatelog.OrderOperateLogFragment

/**
 * 采购单组件（PurchaseOrderComponent 生成）：采购车的页面注入 CartPresenter，其余注入 OrderPresenter
 */
interface OrderCenterComponent {
    fun injectOrderTabFragment(fragment: OrderTabFragment)

    fun injectOrderCashierActivity(activity: OrderCashierActivity)

    fun injectOrderDetailActivity(activity: OrderDetailActivity)

    fun injectOrderOperateLogActivity(activity: OrderOperateLogActivity)

    fun injectOnLineOrderFragment(fragment: OnLineOrderFragment)

    fun injectOrderChukuStockDialog(dialog: OrderChukuStockDialog)

    fun injectOrderCashierLogFragment(fragment: OrderCashierLogFragment)

    fun injectCartOrderCancelActivity(activity: CartOrderCancelActivity)

    fun injectChooseStockActivity(activity: ChooseStockActivity)

    fun injectQuickReplenishmentActivity(activity: QuickReplenishmentActivity)

    fun injectRecentGoodsListFragment(fragment: RecentGoodsListFragment)

    /**
     * Draft list screen; cart activities based on BaseCartMvpActivity receive this component in
     * their injectComponent(OrderCenterComponent?) override.
     */
    fun injectDraftListActivity(activity: DraftListActivity)

    fun injectOrderFilterRightDialog(dialog: OrderFilterRightDialog)

    /**
     * CartListFragment calls this from injectComponent, then assigns itself as the presenter's
     * view.
     */
    fun injectCartListFragment(fragment: CartListFragment)

    fun injectOrderHomeFragment(fragment: OrderHomeFragment)

    fun injectQuickReceiptReturnActivity(activity: QuickReceiptReturnActivity)

    fun injectOrderListFragment(fragment: OrderListFragment)

    fun injectOrderOperateLogFragment(fragment: OrderOperateLogFragment)

    fun injectReceiptVerificationCashierActivity(activity: ReceiptVerificationCashierActivity)

    fun injectOrderChooseStockDialog(dialog: OrderChooseStockDialog)

    /**
     * Cashier for a cart; CartListFragment starts it with cartId, amount, clientName and remark
     * extras.
     */
    fun injectCartCashierActivity(activity: CartCashierActivity)

    /**
     * Used by the purchase AddCartFragment, which only hosts the sales add-to-cart fragment but
     * still receives a CartPresenter.
     */
    fun injectAddCartFragment(fragment: AddCartFragment)
}

/** The purchase order component over a screen's activity component. */
fun BaseComponent.purchaseOrderComponent(): OrderCenterComponent = PurchaseOrderComponent.builder().baseComponent(this).build()
