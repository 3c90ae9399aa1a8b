/*
 * Registration is a chain of three register calls that all report to onLoginResult: send a code,
 * check it, then confirm with the password. The path of each answer picks the next step, so
 * confirmation starts only after the code check succeeds. The fields are read fresh at each
 * access, so later requests send whatever the fields hold at that moment.
 */
package com.kotlin.usercenter.ui.logininfo.verify

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.ext.toastMessage
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.usercenter.R
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.RegisterReq
import com.kotlin.usercenter.injection.component.user.UserComponent
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenter
import com.kotlin.usercenter.ui.logininfo.view.LoginView

/**
 * 注册（路由 /userCenter/resieter/phone_email）：手机号，发送验证码，校验验证码后以所设密码确认注册，再填写门店（/userCenter/register/info）
 */
class PhoneAndEmailResisterActivity : BaseMvpActivity<LoginResisterPresenter>(), LoginView {
    override fun injectComponent() {
        UserComponent.newBuilder().setAppComponent(mActivityComponent).build().injectPhoneAndEmailResisterActivity(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.activity_phone_code

    /**
     * Each access reads the view again; mobile and code are trimmed, the password is not.
     */
    private val mobile get() = findViewById<EditText>(R.id.mMobileEt).text.toString().trim()
    private val code get() = findViewById<EditText>(R.id.mCodeEt).text.toString().trim()
    private val password get() = findViewById<EditText>(R.id.mPwdEt).text.toString()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<HeaderBar>(R.id.mHeaderBar).titleView.text = "注册账号"
        // This layout is shared with code login, and only registration shows the password field.
        findViewById<View>(R.id.mPwdEt).visibility = View.VISIBLE
        findViewById<Button>(R.id.mSendCodeBtn).setOnClickListener { mPresenter.register(LoginService.registerSendCodePath, RegisterReq(mobile)) }
        findViewById<Button>(R.id.mConfirmBtn).apply { text = "注册" }.setOnClickListener {
            // The password is checked before the code check, so a passed check can go straight to
            // confirmation; the password itself is sent only then.
            if (password.isEmpty()) toastMessage("请设置密码") else mPresenter.register(LoginService.registerCheckCodePath, RegisterReq(mobile, code))
        }
    }

    override fun onLoginResult(path: String, result: LoginInfo) {
        when (path) {
            LoginService.registerSendCodePath -> toastMessage(result.message)
            // The confirm request reads the mobile, code and password from the fields again.
            LoginService.registerCheckCodePath -> mPresenter.register(LoginService.registerQuickConfirmPath, RegisterReq(mobile, code, password))
            else -> {
                // The session is saved, but unlike enter the task is kept; this screen routes to
                // the store details and finishes itself.
                LoginActivity.saveLogin(result)
                ARouter.getInstance().build("/userCenter/register/info").navigation(this)
                finish()
            }
        }
    }
}
