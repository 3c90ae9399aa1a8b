/*
 * Bridges the category service to category screens. Each call takes a path, and the view gets that
 * same path back in its result or error callback, so one screen can tell several requests apart.
 * Listing and adding both show loading first and hide it only on success; errors go straight to
 * onError.
 */
package com.kotlin.goodscenter.ui.create.present

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import com.kotlin.goodscenter.service.CategoriesService
import javax.inject.Inject

/**
 * 分类页面的回调
 */
interface CateGoryView : BaseView {

    /**
     * The path is the one given to fetchChildren, returned unchanged.
     */
    fun onCategoryListResult(path: String, result: GoodsCategoryListInfo)

    /**
     * The default body is empty, so screens that only list categories need not override it.
     */
    fun onCategoryAddResult(path: String, result: GoodsCategory) {}
}

/**
 * 商品分类的选择、设置、新增页面共用的Presenter
 */
class CateGoryPresenter @Inject constructor() : BasePresenter<CateGoryView>() {

    @Inject
    lateinit var categoriesService: CategoriesService

    @Inject
    lateinit var authorizationService: AuthorizationService

    /**
     * 获取子分类，parentId 为空时获取一级分类
     */
    fun fetchChildren(path: String, parentId: String? = null) {
        // On failure, hideLoading is not called here; onError gets the path and the throwable.
        mView.showLoading()
        categoriesService.fetchChildren(parentId).subscribe({
            mView.hideLoading()
            mView.onCategoryListResult(path, it)
        }, { mView.onError(path, it) })
    }

    fun addCategory(path: String, category: GoodsCategory) {
        mView.showLoading()
        categoriesService.addCategory(category).subscribe({
            mView.hideLoading()
            mView.onCategoryAddResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * Runs without a loading indicator; the elements go to onAuthorizationElementsResult, which
     * comes from BaseView.
     */
    fun getAuthorizationElements(path: String, page: String) {
        authorizationService.getAuthorizationElements(page).subscribe({
            mView.onAuthorizationElementsResult(path, it)
        }, { mView.onError(path, it) })
    }
}
