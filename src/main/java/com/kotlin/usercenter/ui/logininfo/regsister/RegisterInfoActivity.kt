/*
 * Last step of registration. The button reads the trimmed store name, contact and address. When a
 * name is given, it sends them to RegisterInfoPresenter under LoginService.registerCompanyPath.
 * The success arrives as a LoginInfo and goes to LoginActivity.enter, which saves it and opens the
 * loading screen in a cleared task.
 */
package com.kotlin.usercenter.ui.logininfo.regsister

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.kotlin.base.ext.toastMessage
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.usercenter.R
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.RegisterInfoReq
import com.kotlin.usercenter.injection.component.user.UserComponent
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenter
import com.kotlin.usercenter.ui.logininfo.view.LoginView

/**
 * 注册资料（路由 /userCenter/register/info）：新账号的第一家门店（名称、联系人、地址），建好后加载数据
 */
class RegisterInfoActivity : BaseMvpActivity<RegisterInfoPresenter>(), LoginView {
    override fun injectComponent() {
        UserComponent.newBuilder().setAppComponent(mActivityComponent).build().injectRegisterInfoActivity(this)
        // The view is assigned before initView wires the button that starts the request.
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.activity_register_info

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<HeaderBar>(R.id.mHeaderBar).titleView.text = "注册资料"
        findViewById<Button>(R.id.mRegisterInfoBtn).setOnClickListener {
            val name = text(R.id.mCompanyNameEt)
            // Only the name is required; an empty contact or address is sent as an empty string.
            if (name.isEmpty()) toastMessage("请输入门店名称")
            else mPresenter.registerInfo(LoginService.registerCompanyPath,
                RegisterInfoReq(address = text(R.id.mAddressEt), companyName = name, contact = text(R.id.mContactEt)))
        }
    }

    /**
     * Trimmed, so a name made only of spaces counts as empty.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    override fun onLoginResult(path: String, result: LoginInfo) = LoginActivity.enter(this, result)
}
