/*
 * Recent purchases fragment that injects itself through the purchase order component and binds
 * itself to CartPresenter as its CartView. Because every CartView callback has an empty default,
 * it overrides none of them and only sets the title.
 */
package com.kotlin.purchaseorder.ui.cart.replenishment

import android.view.View
import android.widget.TextView
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartView

/**
 * 最近采购的商品（由采购单组件注入 CartPresenter）
 */
class RecentGoodsListFragment : BaseMvpFragment<CartPresenter>(), CartView {

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectRecentGoodsListFragment(this)
        // Binding after injection lets presenter callbacks reach this fragment.
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tvScreenTitle).text = "最近采购"
    }
}
