/*
 * Shows the account's name and mobile, with entries for the current store's detail, store
 * creation, store switching, staff and roles, frequent devices and invitations. The presenter is
 * injected and attached in injectComponent. loadData then asks it for the account info, and the
 * answer comes back through onAccountInfoResult. Each entry either routes by an ARouter path,
 * opens a local activity or shows the switch dialog.
 */
package com.kotlin.usercenter.ui.account.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.data.business.AccountInfoBean
import com.kotlin.business.utils.CompanyManager
import com.kotlin.usercenter.R
import com.kotlin.usercenter.injection.component.account.AccountComponent
import com.kotlin.usercenter.ui.account.presenter.AccountView
import com.kotlin.usercenter.ui.account.presenter.AcountPresenter
import com.kotlin.usercenter.ui.company.CompanyListSwitchFragment
import org.jetbrains.anko.startActivity

/**
 * 账户信息（首页菜单，路由 /userCenter/account/info）：账号，当前门店的信息、创建与切换门店，店员，常用设备，邀请注册
 */
class UserAccountInfoActivity : BaseMvpActivity<AcountPresenter>(), AccountView {

    override fun injectComponent() {
        AccountComponent.builder().setAppComponent(mActivityComponent).build().injectUserAccountInfoActivity(this)
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_user_account_info

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.mStoreDetailTv).setOnClickListener {
            ARouter.getInstance().build("/userCenter/store/detail")
                .withLong("COMPANYINFOBEANId", CompanyManager.getCompanyInfo().companyId?.toLongOrNull() ?: -1).navigation(this)
        }
        findViewById<View>(R.id.mStoreCreateTv).setOnClickListener { ARouter.getInstance().build("/userCenter/store/create").navigation(this) }
        // This opens a dialog rather than a screen; after a switch, the dialog restarts the app's
        // task itself.
        findViewById<View>(R.id.mStoreSwitchTv).setOnClickListener { CompanyListSwitchFragment().show(supportFragmentManager, "CompanyListSwitch") }
        findViewById<View>(R.id.mStaffTv).setOnClickListener { ARouter.getInstance().build("/userCenter/account/authority").navigation(this) }
        findViewById<View>(R.id.mDevicesTv).setOnClickListener { startActivity<MyFrequentlyUsedDevicesActivity>() }
        findViewById<View>(R.id.mInviteTv).setOnClickListener { ARouter.getInstance().build("/userCenter/account/invite").navigation(this) }
    }

    override fun loadData() = mPresenter.getAccountInfo()

    override fun onAccountInfoResult(result: AccountInfoBean) {
        findViewById<TextView>(R.id.mAccountNameTv).text = result.name
        findViewById<TextView>(R.id.mAccountMobileTv).text = result.mobile
    }
}
