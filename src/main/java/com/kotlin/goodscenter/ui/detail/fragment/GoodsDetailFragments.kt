package com.kotlin.goodscenter.ui.detail.fragment

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpFragment

/* The goods detail's fragments that only DaggerGoodsComponent names; nothing creates them. */
abstract class GoodsAdjustFragment : BaseGoodsMvpFragment()

abstract class GoodsDetailTabFragment : BaseGoodsMvpFragment()
