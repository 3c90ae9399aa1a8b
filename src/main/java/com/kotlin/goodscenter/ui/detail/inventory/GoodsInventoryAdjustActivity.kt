package com.kotlin.goodscenter.ui.detail.inventory

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

/** 库存调整：only DaggerGoodsComponent names it; nothing opens it. */
abstract class GoodsInventoryAdjustActivity : BaseGoodsMvpActivity()
