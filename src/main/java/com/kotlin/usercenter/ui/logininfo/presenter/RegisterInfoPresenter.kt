package com.kotlin.usercenter.ui.logininfo.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.view.LoginView

/**
 * 注册资料：账号服务与公共服务
 */
class RegisterInfoPresenter : BasePresenter<LoginView>() {

    lateinit var userService: LoginService

    lateinit var commonService: CommonService
}
