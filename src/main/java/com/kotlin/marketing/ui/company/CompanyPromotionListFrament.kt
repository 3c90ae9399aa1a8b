package com.kotlin.marketing.ui.company

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/** The store's promotion list that DaggerMarketingComponent injects; the first commit holds no screen of it. */
abstract class CompanyPromotionListFrament : BaseMvpFragment<PromotionPresenter>()
