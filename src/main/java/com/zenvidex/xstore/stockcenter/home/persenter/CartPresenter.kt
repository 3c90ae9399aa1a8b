package com.zenvidex.xstore.stockcenter.home.persenter

import javax.inject.Inject

/** 库存开单的购物车Presenter：与开单的购物车Presenter相同（CartPresenterMembersInjector 注入同样的七个服务） */
class CartPresenter @Inject constructor() : com.kotlin.ordercenter.ui.cart.presenter.CartPresenter()
