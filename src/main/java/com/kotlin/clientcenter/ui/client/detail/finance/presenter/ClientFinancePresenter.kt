package com.kotlin.clientcenter.ui.client.detail.finance.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.FinanceService
import javax.inject.Inject

/**
 * 客户详情财务页（客户订单等）的Presenter
 */
class ClientFinancePresenter @Inject constructor() : BasePresenter<BaseView>() {

    @Inject
    lateinit var financeService: FinanceService

    @Inject
    lateinit var commonService: CommonService
}
