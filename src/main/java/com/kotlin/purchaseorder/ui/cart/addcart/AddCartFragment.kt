/*
 * A purchase wrapper around the sales add-to-cart fragment: it injects a CartPresenter, sets
 * itself as the view, and adds the sales fragment into its container once.
 */
package com.kotlin.purchaseorder.ui.cart.addcart

import android.view.View
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartView

/**
 * 采购车的加购（路由 /purchase/orderCenter/fragment/add_cart，AddCartActivity 打开，由采购单组件注入 CartPresenter）：
 * 放销售的加购页并交给它同样的 arguments（"goods" 为 GoodsEditBean），采购模式下它加入采购车
 */
class AddCartFragment : BaseMvpFragment<CartPresenter>(), CartView {

    override fun getLayoutId() = R.layout.layout_base_fragment_container

    override fun injectComponent() {
        // Injection must come first, since the next line reaches into mPresenter.
        mActivityComponent.purchaseOrderComponent().injectAddCartFragment(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        // On recreation the child FragmentManager restores the earlier child, so adding again
        // would stack a second copy.
        if (childFragmentManager.fragments.isNotEmpty()) return
        // The same arguments Bundle object is handed on, not a copy.
        val addCart = com.kotlin.ordercenter.ui.cart.addcart.AddCartFragment().apply { arguments = this@AddCartFragment.arguments }
        childFragmentManager.beginTransaction().add(R.id.BaseFragmentParentPanel, addCart).commit()
    }
}
