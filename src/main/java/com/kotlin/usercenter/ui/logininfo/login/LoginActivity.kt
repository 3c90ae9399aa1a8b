/*
 * Password sign-in screen, plus the session helpers the other sign-in screens share. The login
 * button checks the fields and asks LoginResisterPresenter to log in under
 * LoginService.loginConfirmPath. A success arrives in onLoginResult, which stores the session and
 * replaces this screen with LoadingDataActivity. saveLogin and clearLogin write and remove the
 * same two preference keys. logout and enter reset the task stack so that only the next screen
 * remains.
 */
package com.kotlin.usercenter.ui.logininfo.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.AppSettings
import com.kotlin.usercenter.R
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.respository.ProfileRepository
import com.kotlin.usercenter.injection.component.user.UserComponent
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenter
import com.kotlin.usercenter.ui.logininfo.view.LoginView
import com.zenvidex.xstore.ui.home.activity.LoadingDataActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import usercenterservice.UserDataSource

/**
 * 登录：账号与密码，成功后保存登录信息并加载数据
 */
class LoginActivity : BaseMvpActivity<LoginResisterPresenter>(), LoginView {

    override fun getLayoutId() = R.layout.activity_login

    override fun injectComponent() {
        UserComponent.newBuilder().setAppComponent(mActivityComponent).build().injectLoginActivity(this)
        // The view is assigned right after injection, before initView wires any button that could
        // start a request.
        mPresenter.mView = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mLoginBtn.setOnClickListener {
            // Only the account is trimmed; the password is sent as typed, so spaces in it count.
            val user = mUserEt.text.toString().trim()
            val password = mPwdEt.text.toString()
            // Checks run in order, so an empty account is reported before an empty password, and
            // the request goes out only when both are filled.
            when {
                user.isEmpty() -> onError("请输入账号")
                password.isEmpty() -> onError("请输入密码")
                else -> mPresenter.login(
                    LoginService.loginConfirmPath,
                    LoginReq(user, password, AppSettings.getDeviceCode())
                )
            }
        }
        mSmsLoginTv.setOnClickListener { ARouter.getInstance().build("/userCenter/login/phone_email").navigation(this) }
        mRegisterTv.setOnClickListener { ARouter.getInstance().build("/userCenter/resieter/phone_email").navigation(this) }
    }

    override fun onLoginResult(path: String, result: LoginInfo) {
        saveLogin(result)
        // Finishing keeps the login screen out of the back stack once loading starts.
        startActivity<LoadingDataActivity>()
        finish()
    }

    companion object {
        /** The stored login that LoginUtils reads ("KEY_SP_LOGIN"), and the token every request sends. */
        fun saveLogin(info: LoginInfo) {
            AppPrefs.saveString("token", info.token)
            AppPrefs.saveString("KEY_SP_LOGIN", Gson().toJson(info))
        }

        fun clearLogin() {
            // Removes both keys saveLogin writes, so the stored login and the token go together.
            AppPrefs.remove2("KEY_SP_LOGIN")
            AppPrefs.remove2("token")
        }

        /** Signs out: tells the server (LoginService's logout path), forgets the login and opens the login screen alone. */
        fun logout(context: Context) {
            val leave = {
                clearLogin()
                context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            // Success and failure both end in leave, so the local session is cleared and the login
            // screen shown even when the server cannot be reached.
            UserDataSource().apply { repository = ProfileRepository() }.login(LoginService.logoutPath, LoginReq()).subscribe({ leave() }, { leave() })
        }

        /** Signed in (SMS code or register): the login is kept and the app loads its data, the sign-in screens gone. */
        fun enter(context: Context, info: LoginInfo) {
            saveLogin(info)
            // NEW_TASK allows starting from a context that is not an Activity; CLEAR_TASK removes
            // the sign-in screens under the loading screen.
            context.startActivity(Intent(context, LoadingDataActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
