package com.kotlin.goodscenter.ui.detail.activity

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

/** Only DaggerGoodsComponent names it; nothing opens it. */
abstract class GoodsDetailShowActivity : BaseGoodsMvpActivity()
