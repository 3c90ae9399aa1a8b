package com.kotlin.ordercenter.ui.cart.replenishment

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter

/**
 * 最近购买的商品（订单中心组件注入 CartPresenter）；its screen is not in the first commit.
 */
abstract class RecentGoodsListFragment : BaseMvpFragment<CartPresenter>()
