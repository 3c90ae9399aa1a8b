/*
 * Presenter for tag screens: requests go through the injected tag and permission services, and
 * results or errors return to the view together with the caller's path. TagPresent only renames
 * it.
 */
package com.kotlin.business.ui.present

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.TagService
import javax.inject.Inject

/**
 * 标签页面的Presenter：标签服务与权限服务（商品组件以 ActivityPresenter 之名注入它）
 */
open class ActivityPresenter @Inject constructor() : BasePresenter<BaseView>() {

    @Inject
    lateinit var tagService: TagService

    @Inject
    lateinit var authorizationService: AuthorizationService

    /**
     * No loading indicator here, unlike the tag calls.
     */
    fun getAuthorizationElements(path: String, page: String) {
        authorizationService.getAuthorizationElements(page).subscribe({
            mView.onAuthorizationElementsResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 店铺的商品标签 */
    fun getGoodsTags(path: String, result: (MutableList<String>) -> Unit) {
        // Shown before the request and hidden on success just before the callback runs.
        mView.showLoading()
        tagService.getGoodsTags().subscribe({
            mView.hideLoading()
            result(it)
        }, { mView.onError(path, it) })
    }

    /** 新增商品标签，返回店铺的全部标签 */
    fun addGoodsTag(path: String, tagName: String, result: (MutableList<String>) -> Unit) {
        mView.showLoading()
        tagService.addGoodsTag(tagName).subscribe({
            mView.hideLoading()
            result(it)
        }, { mView.onError(path, it) })
    }
}

/** 客户组件用的名称 */
class TagPresent @Inject constructor() : ActivityPresenter()
