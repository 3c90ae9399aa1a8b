package com.kotlin.ordercenter.ui.cart.addcart

/**
 * 开单的新版页面（路由 /orderCenter/fragment/add_cart_new），与开单页一样显示和结算购物车
 */
class AddCartNewFragment : AddCartFragment()
