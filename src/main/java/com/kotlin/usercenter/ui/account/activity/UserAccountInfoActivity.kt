package com.kotlin.usercenter.ui.account.activity

import android.os.Bundle
import android.widget.TextView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.data.business.AccountInfoBean
import com.kotlin.usercenter.R
import com.kotlin.usercenter.injection.component.account.AccountComponent
import com.kotlin.usercenter.ui.account.presenter.AccountView
import com.kotlin.usercenter.ui.account.presenter.AcountPresenter

/**
 * 账户信息（首页菜单，路由 /userCenter/account/info）
 */
class UserAccountInfoActivity : BaseMvpActivity<AcountPresenter>(), AccountView {

    override fun injectComponent() {
        AccountComponent.builder().setAppComponent(mActivityComponent).build().injectUserAccountInfoActivity(this)
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_user_account_info

    override fun loadData() = mPresenter.getAccountInfo()

    override fun onAccountInfoResult(result: AccountInfoBean) {
        findViewById<TextView>(R.id.mAccountNameTv).text = result.name
        findViewById<TextView>(R.id.mAccountMobileTv).text = result.mobile
    }
}
