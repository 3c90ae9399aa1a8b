/*
 * Sends the new account's store details through LoginService.registerInfo and reports to the same
 * onLoginResult as login, tagged with the given path.
 */
package com.kotlin.usercenter.ui.logininfo.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.usercenter.data.protocol.login.RegisterInfoReq
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.view.LoginView

/**
 * 注册资料：新账号的第一家门店
 */
class RegisterInfoPresenter : BasePresenter<LoginView>() {

    /**
     * Must be assigned before registerInfo runs, since that method reads it straight away.
     */
    lateinit var userService: LoginService

    lateinit var commonService: CommonService

    fun registerInfo(path: String, req: RegisterInfoReq) {
        mView.showLoading()
        // A success hides the loading indicator and hands the returned LoginInfo, with the same
        // path, to the view.
        userService.registerInfo(path, req).subscribe({
            mView.hideLoading()
            mView.onLoginResult(path, it)
        }, { mView.onError(path, it) })
    }
}
