/*
 * Only shows the invite layout; no presenter or request fills in the code or the text.
 */
package com.kotlin.usercenter.ui.account.invite

import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.usercenter.R

/**
 * 邀请注册首页：与 InviteRegisiterActivity 同一个界面（路由 /userCenter/account/inviteMain 打开那个更完整的）
 */
class InviteRegisterMainActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_invite_register
}
