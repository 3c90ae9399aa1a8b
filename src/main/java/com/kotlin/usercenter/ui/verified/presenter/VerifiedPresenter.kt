/*
 * Presenter for the real-name verification screens. It holds an injected manager service and
 * common service, and takes its view through attachView.
 */
package com.kotlin.usercenter.ui.verified.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.ManagerService
import javax.inject.Inject

/**
 * 实名认证
 */
class VerifiedPresenter : BasePresenter<BaseView>() {

    @Inject
    lateinit var managerService: ManagerService

    @Inject
    lateinit var commonService: CommonService

    fun attachView(view: BaseView) {
        // Sets mView directly; the verified activities call this right after inject.
        mView = view
    }
}
