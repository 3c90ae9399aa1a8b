package com.kotlin.goodscenter.ui.create.fragment

import com.kotlin.goodscenter.ui.base.BaseGoodsMvpFragment

// placeholder: the form helper's version replaces it
abstract class GoodsBaseMesageFragment : BaseGoodsMvpFragment()
