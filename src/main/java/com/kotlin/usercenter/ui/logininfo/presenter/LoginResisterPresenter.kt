/*
 * The three public calls differ only in the LoginService request they start. request subscribes to
 * that request, shows and hides the loading indicator, and passes the path back with the result or
 * error. A single LoginView can therefore branch on which step finished.
 */
package com.kotlin.usercenter.ui.logininfo.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.protocol.login.RegisterReq
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.view.LoginView
import io.reactivex.rxjava3.core.Observable

/**
 * 登录与注册：请求账号服务，把结果或服务器的错误交给界面
 */
class LoginResisterPresenter : BasePresenter<LoginView>() {

    /**
     * Read as soon as any request method runs, so it must be assigned first; a lateinit read
     * before that throws.
     */
    lateinit var userService: LoginService

    fun login(path: String, loginReq: LoginReq) = request(path, userService.login(path, loginReq))

    fun loginQuick(path: String, loginReq: LoginReq) = request(path, userService.loginQuick(path, loginReq))

    fun register(path: String, registerReq: RegisterReq) = request(path, userService.register(path, registerReq))

    private fun request(path: String, answer: Observable<LoginInfo>) {
        mView.showLoading()
        // Loading is hidden on both outcomes before the view callback runs.
        answer.subscribe({
            mView.hideLoading()
            mView.onLoginResult(path, it)
        }, {
            mView.hideLoading()
            mView.onError(path, it)
        })
    }
}
