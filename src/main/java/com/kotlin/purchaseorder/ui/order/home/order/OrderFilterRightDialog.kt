package com.kotlin.purchaseorder.ui.order.home.order

import android.view.View
import android.widget.TextView
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter
import com.kotlin.purchaseorder.ui.order.presenter.OrderView

/**
 * 采购单列表的筛选（由采购单组件注入 OrderPresenter）
 */
class OrderFilterRightDialog : BaseRightDialogMvpFragment<OrderPresenter>(), OrderView {

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun injectComponent() {
        mActivityComponent.purchaseOrderComponent().injectOrderFilterRightDialog(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tvScreenTitle).text = "筛选"
    }
}
