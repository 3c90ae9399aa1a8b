package com.kotlin.ordercenter.ui.order.home.order

import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter

/**
 * 订单列表的仓库筛选（订单中心组件注入 OrderPresenter）；its screen is not in the first commit.
 */
abstract class OrderChooseStockDialog : BaseRightDialogMvpFragment<OrderPresenter>()
