/*
 * Both buttons go through the same presenter and come back through onLoginResult, told apart by
 * path. The send-code answer only shows the server's message. The quick-login answer enters the
 * app through LoginActivity.enter.
 */
package com.kotlin.usercenter.ui.logininfo.verify

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.kotlin.base.ext.toastMessage
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppSettings
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.usercenter.R
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.injection.component.user.UserComponent
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenter
import com.kotlin.usercenter.ui.logininfo.view.LoginView

/**
 * 验证码登录（路由 /userCenter/login/phone_email）：手机号，发送验证码，凭验证码登录
 */
class PhoneAndEmailLoginActivity : BaseMvpActivity<LoginResisterPresenter>(), LoginView {
    override fun injectComponent() {
        UserComponent.newBuilder().setAppComponent(mActivityComponent).build().injectPhoneAndEmailLoginActivity(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.activity_phone_code

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<HeaderBar>(R.id.mHeaderBar).titleView.text = "验证码登录"
        val mobile = findViewById<EditText>(R.id.mMobileEt)
        val code = findViewById<EditText>(R.id.mCodeEt)
        findViewById<Button>(R.id.mSendCodeBtn).setOnClickListener {
            // Only the trimmed mobile goes out for a code, and it is not checked for emptiness
            // here.
            mPresenter.login(LoginService.loginSendCodePath, LoginReq(mobile.text.toString().trim()))
        }
        findViewById<Button>(R.id.mConfirmBtn).apply { text = "登录" }.setOnClickListener {
            // The device code from AppSettings travels with the mobile and the code, as in
            // password login.
            mPresenter.loginQuick(LoginService.loginQuickPath, LoginReq(mobile.text.toString().trim(), code.text.toString().trim(), AppSettings.getDeviceCode()))
        }
    }

    override fun onLoginResult(path: String, result: LoginInfo) {
        // Any path other than the send-code path is taken as a finished login.
        if (path == LoginService.loginSendCodePath) toastMessage(result.message) else LoginActivity.enter(this, result)
    }
}
