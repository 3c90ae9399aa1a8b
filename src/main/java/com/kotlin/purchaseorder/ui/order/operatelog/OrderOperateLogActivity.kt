/*
 * Shows only the title "操作日志", reaching tvScreenTitle through the Kotlin synthetic import for
 * p_layout_screen_title, which is this activity's layout; a null OrderCenterComponent skips
 * injection.
 */
package com.kotlin.purchaseorder.ui.order.operatelog

import android.os.Bundle
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.p_layout_screen_title.*

/**
 * 采购单操作日志（由采购单组件注入 OrderPresenter）
 */
class OrderOperateLogActivity : BaseOrderMvpActivity() {

    override fun inject(component: OrderCenterComponent?) {
        component?.injectOrderOperateLogActivity(this)
    }

    override fun getLayoutId() = R.layout.p_layout_screen_title

    override fun initPage(savedInstanceState: Bundle?) {
        tvScreenTitle.text = "操作日志"
    }
}
