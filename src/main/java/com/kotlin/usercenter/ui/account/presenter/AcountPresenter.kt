/*
 * Defines the account screens' callbacks, each with an empty default so a screen overrides only
 * its own. It also holds the presenter that fetches account and invite info through AccountService
 * and hands each result to the attached view.
 */
package com.kotlin.usercenter.ui.account.presenter

import app.base.view.BaseView
import com.kotlin.base.data.protocol.user.InviteInfoBean
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.data.business.AccountInfoBean
import com.kotlin.usercenter.service.AccountService
import com.kotlin.usercenter.service.LoginService
import javax.inject.Inject

/** 账户页面：账户信息与邀请信息的结果 */
interface AccountView : BaseView {
    fun onAccountInfoResult(result: AccountInfoBean) {}

    fun onInviteInfoResult(result: InviteInfoBean) {}
}

/**
 * 账户：账户信息、邀请信息
 */
class AcountPresenter : BasePresenter<AccountView>() {

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var userService: LoginService

    /**
     * This must run before either fetch, because both fetches use mView.
     */
    fun attachView(view: AccountView) {
        mView = view
    }

    fun getAccountInfo() {
        mView.showLoading()
        accountService.getAccountInfo().subscribe({
            mView.hideLoading()
            mView.onAccountInfoResult(it)
        }, { mView.onError(AccountService.ACCOUNT_INFO_PATH, it) })
    }

    fun getInviteInfo() {
        accountService.getInviteInfo().subscribe({
            mView.onInviteInfoResult(it)
        }, { mView.onError(AccountService.INVITE_PATH, it) })
    }
}
