package com.kotlin.purchaseorder.ui.cart.addcart

import android.view.View
import android.widget.TextView
import com.kotlin.base.ui.fragment.BaseFragment
import com.kotlin.purchaseorder.R

/**
 * 采购开单（路由 /purchase/orderCenter/fragment/add_cart）
 */
class AddCartFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tvScreenTitle).text = "采购开单"
    }
}
