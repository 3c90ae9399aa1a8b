/*
 * A tag selection screen driven by the tag presenter. Injection builds the client component,
 * injects this activity and then registers it as the presenter's view.
 */
package com.kotlin.clientcenter.ui.client.select

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.ui.present.TagPresent
import com.kotlin.clientcenter.injection.component.client.DaggerClientComponent
import com.kotlin.clientcenter.service.ClientService

/**
 * 客户标签选择：DaggerClientComponent 注入标签的 Presenter 和客户服务（ClientTagSelectActivityMembersInjector）；
 * 第一版的代码只给出这两样
 */
class ClientTagSelectActivity : BaseMvpActivity<TagPresent>() {

    /**
     * Unset until assigned; reading it earlier throws.
     */
    lateinit var clientService: ClientService

    override fun injectComponent() {
        DaggerClientComponent.builder().setAppComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }
}
