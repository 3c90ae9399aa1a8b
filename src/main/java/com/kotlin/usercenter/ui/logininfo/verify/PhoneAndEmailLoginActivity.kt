package com.kotlin.usercenter.ui.logininfo.verify

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.usercenter.injection.component.user.UserComponent
import com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenter

/**
 * A screen that the login component and the route table name; it has no content of its own yet.
 */
class PhoneAndEmailLoginActivity : BaseMvpActivity<LoginResisterPresenter>() {
    override fun injectComponent() {
        UserComponent.newBuilder().setAppComponent(mActivityComponent).build().injectPhoneAndEmailLoginActivity(this)
    }
}
