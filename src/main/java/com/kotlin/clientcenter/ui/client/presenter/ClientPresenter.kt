/*
 * A presenter shared by the client center screens. Dagger fills its nine service fields, and the
 * screens call those services directly through it. Its own logic only fetches a page's
 * authorization elements and hands them to the view together with the caller's path.
 */
package com.kotlin.clientcenter.ui.client.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import com.kotlin.clientcenter.service.ClientService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.SettingService
import com.kotlin.usercenter.service.StaffService
import javax.inject.Inject

/**
 * 客户中心的Presenter：客户服务与页面的权限元素
 */
class ClientPresenter @Inject constructor() : BasePresenter<BaseView>() {

    /**
     * These fields are field-injected and assigned after construction. Reading any of them before
     * the component's inject call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clientService: ClientService

    @Inject
    lateinit var staffService: StaffService

    @Inject
    lateinit var goodsConfigService: GoodsConfigService

    @Inject
    lateinit var tagService: TagService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var financeService: FinanceService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var settingService: SettingService

    /** 页面的权限元素，结果交给 onAuthorizationElementsResult */
    fun loadAuthorizationElements(path: String, page: String, showLoading: Boolean) {
        // The loading indicator is shown, and later hidden, only when showLoading is true.
        if (showLoading) mView.showLoading()
        authorizationService.getAuthorizationElements(page).subscribe({
            if (showLoading) mView.hideLoading()
            // The path is passed through untouched so the view can tell which request answered.
            mView.onAuthorizationElementsResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * The same call under another name, with all three arguments forwarded as given.
     */
    fun loadAuthorization(path: String, page: String, showLoading: Boolean) = loadAuthorizationElements(path, page, showLoading)
}
