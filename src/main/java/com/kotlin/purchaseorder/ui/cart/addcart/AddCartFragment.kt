package com.kotlin.purchaseorder.ui.cart.addcart

import android.view.View
import android.widget.TextView
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartView

/**
 * 采购开单（路由 /purchase/orderCenter/fragment/add_cart，由采购单组件注入 CartPresenter）
 */
class AddCartFragment : BaseMvpFragment<CartPresenter>(), CartView {

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectAddCartFragment(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tvScreenTitle).text = "采购开单"
    }
}
