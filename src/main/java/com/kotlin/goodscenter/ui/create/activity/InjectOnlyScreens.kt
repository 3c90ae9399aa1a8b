package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

/*
 * Screens that only DaggerGoodsComponent names (an inject method's parameter): nothing opens them and the
 * first commit holds none of their pieces.
 */
abstract class CustomFieldSelectActivity : BaseGoodsMvpActivity()

abstract class GoodsAddImageDetailActivity : BaseGoodsMvpActivity()
