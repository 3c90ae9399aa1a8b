/*
 * Presenter for the PDA scan service that holds three field-injected services: management, goods
 * search and common. They are set after construction, so they cannot be read in the constructor.
 */
package com.kotlin.business.ui.present

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ManagerService
import javax.inject.Inject

/**
 * PDA扫码服务的Presenter
 */
class GoodsScanPresenter @Inject constructor() : BasePresenter<BaseView>() {

    @Inject
    lateinit var managerService: ManagerService

    @Inject
    lateinit var goodsSearchService: GoodsSearchService

    @Inject
    lateinit var commonService: CommonService
}
