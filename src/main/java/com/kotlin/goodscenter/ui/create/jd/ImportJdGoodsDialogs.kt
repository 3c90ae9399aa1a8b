package com.kotlin.goodscenter.ui.create.jd

import com.kotlin.base.ui.fragment.BaseDialogMvpFragment
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/* The JD import dialogs that only DaggerGoodsComponent names; nothing opens them. */
abstract class ImportJdGoodsDialogFragment : BaseDialogMvpFragment<GoodsPresenter>()

abstract class ImportJdGoodsPicturesDialogFragment : BaseDialogMvpFragment<GoodsPresenter>()
