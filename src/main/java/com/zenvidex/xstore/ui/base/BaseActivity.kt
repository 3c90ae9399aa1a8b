/*
 * A presenter over BaseView that holds the ten services the home screen uses. Every field is
 * lateinit and is assigned from outside, by the static methods of BaseActivityMembersInjector.
 */
package com.zenvidex.xstore.ui.base

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.ManagerService
import com.kotlin.business.service.ShareService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.PrintService
import com.kotlin.settingcenter.service.SettingService
import com.kotlin.usercenter.service.AccountService
import com.kotlin.usercenter.service.CompanyService
import com.nk.mytest.service.impl.CommonBaseServiceImpl

/**
 * The home screen's presenter (named BaseActivity by the home component): the services the home
 * screen and its tabs stand on.
 */
class BaseActivity : BasePresenter<BaseView>() {
    /**
     * Typed as the concrete CommonBaseServiceImpl, so the injector must be given exactly that
     * class.
     */
    lateinit var commonBaseService: CommonBaseServiceImpl
    /**
     * Any of these fields read before its inject method runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var companyService: CompanyService
    lateinit var accountService: AccountService
    lateinit var printService: PrintService
    lateinit var settingService: SettingService
    lateinit var goodsConfigService: GoodsConfigService
    lateinit var managerService: ManagerService
    lateinit var authorizationService: AuthorizationService
    lateinit var commonService: CommonService
    lateinit var shareService: ShareService
}
