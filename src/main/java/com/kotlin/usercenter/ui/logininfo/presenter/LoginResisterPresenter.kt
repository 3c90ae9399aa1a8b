package com.kotlin.usercenter.ui.logininfo.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.view.LoginView

/**
 * 登录与注册：请求账号服务，把结果或服务器的错误交给界面
 */
class LoginResisterPresenter : BasePresenter<LoginView>() {

    lateinit var userService: LoginService

    fun login(path: String, loginReq: LoginReq) {
        mView.showLoading()
        userService.login(path, loginReq).subscribe({
            mView.hideLoading()
            mView.onLoginResult(path, it)
        }, {
            mView.hideLoading()
            mView.onError(path, it)
        })
    }
}
