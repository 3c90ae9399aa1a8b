package com.kotlin.marketing.ui.goods

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.fragment.BaseDialogMvpFragment
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/* The goods promotion screens that DaggerMarketingComponent injects; the first commit holds none of them. */
abstract class GoodsPromotionListActivity : BaseMvpActivity<PromotionPresenter>()

abstract class ShareGoodsClientsDialogFrament : BaseDialogMvpFragment<PromotionPresenter>()

abstract class ShareGoodsStaffsDialogFrament : BaseDialogMvpFragment<PromotionPresenter>()
