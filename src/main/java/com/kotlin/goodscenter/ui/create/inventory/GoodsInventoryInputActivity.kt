package com.kotlin.goodscenter.ui.create.inventory

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

/** 期初库存录入：only DaggerGoodsComponent names it; nothing opens it. */
abstract class GoodsInventoryInputActivity : BaseGoodsMvpActivity()
