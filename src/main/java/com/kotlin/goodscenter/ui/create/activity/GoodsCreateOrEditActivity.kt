package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity

// placeholder: the form helper's version replaces it
abstract class GoodsCreateOrEditActivity : BaseGoodsMvpActivity()
