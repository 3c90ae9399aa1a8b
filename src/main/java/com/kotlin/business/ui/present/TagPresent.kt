package com.kotlin.business.ui.present

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.TagService
import javax.inject.Inject

/**
 * 标签选择页面的Presenter
 */
class TagPresent @Inject constructor() : BasePresenter<BaseView>() {

    @Inject
    lateinit var tagService: TagService

    @Inject
    lateinit var authorizationService: AuthorizationService

    /**
     * 获取页面的权限元素，结果交给 onAuthorizationElementsResult(path, ...)
     */
    fun getAuthorizationElements(path: String, page: String) {
        authorizationService.getAuthorizationElements(page).subscribe({
            mView.onAuthorizationElementsResult(path, it)
        }, { mView.onError(path, it) })
    }
}
