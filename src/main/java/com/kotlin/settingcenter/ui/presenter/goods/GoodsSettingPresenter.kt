/*
 * Presenter shared by the barcode, custom-property, property and price screens. It holds two
 * lateinit services that must be assigned before any use, and it makes no requests of its own.
 */
package com.kotlin.settingcenter.ui.presenter.goods

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.kotlin.settingcenter.service.GoodsConfigService

/**
 * 商品设置（条码、属性、价格）的 Presenter
 */
class GoodsSettingPresenter : BasePresenter<BaseView>() {

    lateinit var goodsConfigService: GoodsConfigService

    lateinit var authorizationService: AuthorizationService
}
