package com.kotlin.goodscenter.ui.create.scan

import com.kotlin.base.ui.fragment.BaseDialogMvpFragment
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/* The scan-to-add dialogs that only DaggerGoodsComponent names; nothing opens them. */
abstract class ScanAddCartDialogFragment : BaseDialogMvpFragment<GoodsPresenter>()

abstract class ScanAddGoodsDialogFragment : BaseDialogMvpFragment<GoodsPresenter>()

abstract class ScanAddStockCartDialogFragment : BaseDialogMvpFragment<GoodsPresenter>()
