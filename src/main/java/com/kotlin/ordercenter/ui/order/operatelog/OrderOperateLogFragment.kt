package com.kotlin.ordercenter.ui.order.operatelog

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter

/**
 * 订单操作记录（订单中心组件注入 OrderPresenter）；its screen is not in the first commit.
 */
abstract class OrderOperateLogFragment : BaseMvpFragment<OrderPresenter>()
