package com.kotlin.marketing.ui.client.detail.transaction

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/* The client transaction detail screens that DaggerMarketingComponent injects; the first commit holds none of them. */
abstract class ClientTransactionsDetailActivity : BaseMvpActivity<PromotionPresenter>()

abstract class ClientTransactionsDetailFragment : BaseMvpFragment<PromotionPresenter>()
