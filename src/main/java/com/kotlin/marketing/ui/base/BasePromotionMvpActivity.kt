/*
 * Gives marketing activities a shared setup. injectComponent builds the marketing component and
 * lets the subclass inject itself. It then passes mPresenter to the subclass's inject, where the
 * subclass attaches itself as the view.
 */
package com.kotlin.marketing.ui.base

import android.view.View
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.marketing.injection.component.DaggerMarketingComponent
import com.kotlin.marketing.injection.component.MarketingComponent
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/**
 * 营销页面的基类：DaggerMarketingComponent 注入 PromotionPresenter（injectComponent）后交给子类（inject），
 * 数据加载时取二维码（loadQrCode）
 */
abstract class BasePromotionMvpActivity : BaseMvpActivity<PromotionPresenter>(), PromotionView {

    abstract fun inject(presenter: PromotionPresenter?)

    /** 子类交给组件注入自己 */
    abstract fun injectComponent(component: MarketingComponent)

    open fun getHeaderBar(): View? = null

    open fun loadQrCode() {}

    override fun injectComponent() {
        injectComponent(DaggerMarketingComponent.builder().setBaseComponent(mActivityComponent).build())
        inject(mPresenter)
    }

    /**
     * loadData only calls loadQrCode, so unless a subclass overrides loadQrCode, loading data does
     * nothing.
     */
    override fun loadData() {
        loadQrCode()
    }
}
