package com.kotlin.marketing.ui.home

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/** The marketing home that DaggerMarketingComponent injects; the first commit holds no screen of it. */
abstract class MarketingHomeFragment : BaseMvpFragment<PromotionPresenter>()
