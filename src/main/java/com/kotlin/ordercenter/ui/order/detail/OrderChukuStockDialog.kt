package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter

/**
 * 出库仓库选择（订单中心组件注入 OrderPresenter）；its screen is not in the first commit.
 */
abstract class OrderChukuStockDialog : BaseRightDialogMvpFragment<OrderPresenter>()
