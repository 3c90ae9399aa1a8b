package com.kotlin.marketing.ui.base

import android.view.View
import app.client.service.ClientServiceImpl
import baseservice.CommonServiceFactory
import baseservice.CommonServiceInjector
import businessservice.BusinessApiFactory
import businessservice.BusinessApiInjector
import businessservice.BusinessLocalRepositoryFactory
import businessservice.BusinessLocalRepositoryInjector
import com.kotlin.base.data.respository.CommonRepository
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.respository.BusinessLocalRepositoryImpl
import com.kotlin.business.respository.BusinessRemoteRepositoryImpl
import com.kotlin.clientcenter.data.respository.ClientRepository
import com.kotlin.marketing.data.respository.MarketingRepository
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter
import com.kotlin.marketing.ui.base.presenter.PromotionPresenterFactory
import com.kotlin.marketing.ui.base.presenter.PromotionPresenterMembersInjector
import marketingservice.RepositoryFactory
import marketingservice.RepositoryInjector

/**
 * 营销页面的基类：建好 PromotionPresenter 及其服务后交给子类（inject），数据加载时取二维码（loadQrCode）
 */
abstract class BasePromotionMvpActivity : BaseMvpActivity<PromotionPresenter>(), PromotionView {

    abstract fun inject(presenter: PromotionPresenter?)

    open fun getHeaderBar(): View? = null

    open fun loadQrCode() {}

    override fun injectComponent() {
        mPresenter = PromotionPresenterFactory.newInstance().also {
            BasePresenterInjector.injectContext(it, mActivityComponent.context())
            BasePresenterInjector.injectLifecycleOwner(it, mActivityComponent.lifecycleOwner())
            PromotionPresenterMembersInjector.injectMarketingService(it,
                RepositoryFactory.newInstance().also { s -> RepositoryInjector.injectRepository(s, MarketingRepository()) })
            PromotionPresenterMembersInjector.injectShareService(it,
                BusinessApiFactory.newInstance().also { s -> BusinessApiInjector.injectRepository(s, BusinessRemoteRepositoryImpl()) })
            PromotionPresenterMembersInjector.injectTagService(it,
                BusinessLocalRepositoryFactory.newInstance().also { s -> BusinessLocalRepositoryInjector.injectRepository(s, BusinessLocalRepositoryImpl()) })
            PromotionPresenterMembersInjector.injectCommonService(it,
                CommonServiceFactory.newInstance().also { s -> CommonServiceInjector.injectRepository(s, CommonRepository()) })
            PromotionPresenterMembersInjector.injectClientService(it,
                ClientServiceImpl().also { s -> s.repository = ClientRepository() })
        }
        inject(mPresenter)
    }

    override fun loadData() {
        loadQrCode()
    }
}
