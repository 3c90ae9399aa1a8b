package com.kotlin.usercenter.ui.logininfo.regsister

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.usercenter.injection.component.user.UserComponent
import com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenter

/**
 * A screen that the login component and the route table name; it has no content of its own yet.
 */
class RegisterInfoActivity : BaseMvpActivity<RegisterInfoPresenter>() {
    override fun injectComponent() {
        UserComponent.newBuilder().setAppComponent(mActivityComponent).build().injectRegisterInfoActivity(this)
    }
}
