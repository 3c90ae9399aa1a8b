/*
 * Gives marketing fragments a shared setup. injectComponent builds the marketing component and
 * lets the subclass inject itself, then attaches the fragment as the presenter's view. The base
 * listener hook forwards to initListener.
 */
package com.kotlin.marketing.ui.base

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.marketing.injection.component.DaggerMarketingComponent
import com.kotlin.marketing.injection.component.MarketingComponent
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/**
 * 营销页面（Fragment）的基类：DaggerMarketingComponent 注入 PromotionPresenter（injectComponent），建好视图后 initListener
 */
abstract class BasePromotionMvpFragment : BaseMvpFragment<PromotionPresenter>(), PromotionView {

    override fun injectComponent() {
        injectComponent(DaggerMarketingComponent.builder().setBaseComponent(mActivityComponent).build())
        // Unlike the activity base, the fragment attaches itself here and has no subclass hook for
        // it.
        mPresenter.attachView(this)
    }

    abstract fun injectComponent(mComponent: MarketingComponent)

    override fun onInitListeners() = initListener()

    open fun initListener() {}
}
