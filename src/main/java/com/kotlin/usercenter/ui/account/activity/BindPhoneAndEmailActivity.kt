/*
 * Builds the account component, injects itself and then attaches to AcountPresenter; beyond
 * AccountView's empty defaults, it adds no layout or callbacks of its own.
 */
package com.kotlin.usercenter.ui.account.activity

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.usercenter.injection.component.account.AccountComponent
import com.kotlin.usercenter.ui.account.presenter.AccountView
import com.kotlin.usercenter.ui.account.presenter.AcountPresenter

/**
 * 绑定手机与邮箱（账户组件注入它）
 */
class BindPhoneAndEmailActivity : BaseMvpActivity<AcountPresenter>(), AccountView {

    override fun injectComponent() {
        // attachView must follow the inject call, because the injector is what fills mPresenter.
        AccountComponent.builder().setAppComponent(mActivityComponent).build().injectBindPhoneAndEmailActivity(this)
        mPresenter.attachView(this)
    }
}
