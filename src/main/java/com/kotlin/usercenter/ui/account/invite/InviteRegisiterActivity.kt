package com.kotlin.usercenter.ui.account.invite

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.usercenter.R
import com.kotlin.usercenter.injection.component.account.AccountComponent
import com.kotlin.usercenter.ui.account.presenter.AccountView
import com.kotlin.usercenter.ui.account.presenter.AcountPresenter

/**
 * 邀请注册（路由 /userCenter/account/invite）
 */
class InviteRegisiterActivity : BaseMvpActivity<AcountPresenter>(), AccountView {

    override fun injectComponent() {
        AccountComponent.builder().setAppComponent(mActivityComponent).build().injectInviteRegisiterActivity(this)
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_invite_register
}
