package com.kotlin.clientcenter.injection.component.client

import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector
import com.kotlin.clientcenter.data.respository.ClientRepository
import app.common.service.CommonServiceImpl
import app.module.context.CommonServiceModule
import com.kotlin.base.data.respository.CommonRepository
import com.kotlin.clientcenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenter
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.clientcenter.ui.client.home.OfficialFragment
import com.kotlin.clientcenter.ui.client.home.VisitorFragment
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter
import com.nk.mytest.service.impl.AuthorizationServiceImpl

/**
 * 客户中心组件：给客户中心的页面注入 ClientPresenter
 */
interface ClientComponent {
    fun inject(fragment: ClientFragment)

    fun inject(fragment: OfficialFragment)

    fun inject(fragment: VisitorFragment)

    fun inject(fragment: TransactionFragment)
}

/**
 * The client centre component of the screens in the build. DaggerClientComponent builds the same
 * presenter with nine services, but it also needs the setting, user and business modules and all of
 * its 18 screens; until those come in, this one gives each presenter the services its screens use,
 * each inject call a new presenter over new services, as that component does.
 */
object ClientComponents {

    fun create(baseComponent: BaseComponent): ClientComponent = object : ClientComponent {
        override fun inject(fragment: ClientFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, clientPresenter())

        override fun inject(fragment: OfficialFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, clientPresenter())

        override fun inject(fragment: VisitorFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, clientPresenter())

        override fun inject(fragment: TransactionFragment) = BaseMvpFragmentInjector.injectPresenter(fragment, financePresenter())

        private fun <T : BasePresenter<*>> T.base() = apply {
            BasePresenterInjector.injectContext(this, baseComponent.context())
            BasePresenterInjector.injectLifecycleOwner(this, baseComponent.lifecycleOwner())
        }

        private fun financePresenter() = ClientFinancePresenter().base().apply {
            commonService = CommonServiceModule().provideCommonService(CommonServiceImpl().apply { repository = CommonRepository() })
        }

        private fun clientPresenter(): ClientPresenter = ClientPresenter().base().apply {
            clientService = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })
            authorizationService = AuthorizationServiceImpl()
        }
    }
}
