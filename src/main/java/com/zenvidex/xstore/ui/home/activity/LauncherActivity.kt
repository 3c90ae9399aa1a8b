/*
 * Picks the first screen at launch and then finishes itself. The checks run in a fixed order:
 * first the stored privacy terms version against VersionCodes.RIGHT_VERSION, then the introduction
 * flag, then the login state. Only when all three pass does it make a device bind call through the
 * injected LoginService. The privacy and introduction screens save their preference and start this
 * activity again, so the chain repeats until every check passes.
 */
package com.zenvidex.xstore.ui.home.activity

import android.os.Bundle
import app.module.context.ActivityModule
import app.module.context.LifecycleModule
import app.order.util.isLoggedIn
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.injection.component.DaggerActivityComponent
import com.kotlin.base.rx.BaseException
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.AppSettings
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.utils.VersionCodes
import com.kotlin.usercenter.data.protocol.login.DeviceBindReq
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.zenvidex.xstore.injection.component.DaggerAppComponent
import org.jetbrains.anko.startActivity

/**
 * 启动页：按顺序进入隐私同意、使用介绍、登录；已登录时用本机设备重新登录后加载数据进入首页。
 * Each of those screens comes back here when its step is done.
 */
class LauncherActivity : BaseActivity() {

    /**
     * Filled in by the inject call in initView and read only in the logged-in branch.
     */
    lateinit var service: LoginService

    override fun initView(savedInstanceState: Bundle?) {
        val baseComponent = DaggerActivityComponent.builder()
            .setActivityModule(ActivityModule(this))
            .setLifecycleModule(LifecycleModule(this))
            .setApplicationComponent((application as BaseApplication).appComponent)
            .build()
        // Must run before the when block, because the logged-in branch reads the lateinit service.
        DaggerAppComponent.builder().setBaseComponent(baseComponent).build().inject(this)
        when {
            // RightTipsActivity saves RIGHT_VERSION under this same key, so any change to that
            // constant brings the privacy screen back for every user.
            AppPrefs.getInt2("phone_right_version", false) != VersionCodes.RIGHT_VERSION ->
                next { startActivity<RightTipsActivity>() }
            !AppPrefs.getBooleanOr("has_introduction") -> next { startActivity<UseIntroductionActivity>() }
            !isLoggedIn() -> next { startActivity<LoginActivity>() }
            else -> service.bindDevice(LoginService.loginDevicePath, DeviceBindReq(AppSettings.getDeviceCode()))
                .subscribe({
                    // Stores the bind response as the current login before data loading starts.
                    LoginActivity.saveLogin(it)
                    next { startActivity<LoadingDataActivity>() }
                }, {
                    // The server refused the stored login: sign in again. Without the server, go on with it.
                    if (it is BaseException) {
                        LoginActivity.clearLogin()
                        ToastUtils.show(it.msg)
                        next { startActivity<LoginActivity>() }
                    } else {
                        next { startActivity<LoadingDataActivity>() }
                    }
                })
        }
    }

    /**
     * Starts the next screen, then finishes, so pressing back from that screen does not return to
     * the launcher.
     */
    private fun next(start: () -> Unit) {
        start()
        finish()
    }
}
