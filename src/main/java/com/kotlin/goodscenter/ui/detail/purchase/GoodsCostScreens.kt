package com.kotlin.goodscenter.ui.detail.purchase

import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/* The goods cost screens that only DaggerGoodsComponent names; nothing opens them. */
abstract class GoodsCostAdjustActivity : BaseGoodsMvpActivity()

abstract class GoodsCostLogListActivity : BaseGoodsMvpActivity()

abstract class GoodsCostFilterRightDialog : BaseRightDialogMvpFragment<GoodsPresenter>()
