package com.kotlin.goodscenter.ui.home.activity

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

/** 批量改价：only DaggerGoodsComponent names it; nothing opens it. */
abstract class GoodsPriceBatchModifyActivity : BaseGoodsMvpActivity()
