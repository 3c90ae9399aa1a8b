package com.kotlin.settingcenter.ui.presenter.setting

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.PrintService

/**
 * 打印设置的 Presenter
 */
class PrintSettingPresenter : BasePresenter<BaseView>() {

    lateinit var settingService: PrintService

    lateinit var goodsConfigService: GoodsConfigService

    lateinit var authorizationService: AuthorizationService

    lateinit var commonService: CommonService
}
