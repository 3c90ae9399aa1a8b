package com.kotlin.marketing.ui.client

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/** The client promotion list that DaggerMarketingComponent injects; the first commit holds no screen of it. */
abstract class ClientPromotionListActivity : BaseMvpActivity<PromotionPresenter>()
