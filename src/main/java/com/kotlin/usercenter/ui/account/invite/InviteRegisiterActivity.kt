/*
 * Shows the account's invite code and invite message. After injection the presenter is attached.
 * loadData asks for the invite info, and onInviteInfoResult writes both fields into the layout.
 */
package com.kotlin.usercenter.ui.account.invite

import android.widget.TextView
import com.kotlin.base.data.protocol.user.InviteInfoBean
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.usercenter.R
import com.kotlin.usercenter.injection.component.account.AccountComponent
import com.kotlin.usercenter.ui.account.presenter.AccountView
import com.kotlin.usercenter.ui.account.presenter.AcountPresenter

/**
 * 邀请注册（路由 /userCenter/account/invite）：账号的邀请码与邀请的话
 */
class InviteRegisiterActivity : BaseMvpActivity<AcountPresenter>(), AccountView {

    override fun injectComponent() {
        AccountComponent.builder().setAppComponent(mActivityComponent).build().injectInviteRegisiterActivity(this)
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_invite_register

    /**
     * Unlike getAccountInfo, this request shows no loading indicator.
     */
    override fun loadData() = mPresenter.getInviteInfo()

    override fun onInviteInfoResult(result: InviteInfoBean) {
        findViewById<TextView>(R.id.mInviteCodeTv).text = result.inviteCode
        findViewById<TextView>(R.id.mInviteContentTv).text = result.content
    }
}
