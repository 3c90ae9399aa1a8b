/*
 * Login, code and registration steps all report here, and the path says which request finished.
 */
package com.kotlin.usercenter.ui.logininfo.view

import app.base.view.BaseView
import com.kotlin.usercenter.data.protocol.login.LoginInfo

/**
 * 登录、注册界面的回调
 */
interface LoginView : BaseView {
    fun onLoginResult(path: String, result: LoginInfo)
}
