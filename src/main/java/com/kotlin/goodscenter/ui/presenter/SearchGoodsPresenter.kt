/*
 * Loads one level of the category tree for a CateGoryView and hands back either the result or the
 * error, tagged with the path the caller passed in.
 */
package com.kotlin.goodscenter.ui.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.TagService
import com.kotlin.goodscenter.service.CategoriesService
import com.kotlin.goodscenter.ui.create.present.CateGoryView
import com.kotlin.settingcenter.service.GoodsConfigService
import javax.inject.Inject

/**
 * 按分类筛选商品（CategoriesFilterGoodsFragment）的Presenter
 */
class SearchGoodsPresenter @Inject constructor() : BasePresenter<CateGoryView>() {

    @Inject
    lateinit var categoriesService: CategoriesService

    @Inject
    lateinit var tagService: TagService

    @Inject
    lateinit var goodsConfigService: GoodsConfigService

    /** 子分类，parentId 为空时为一级分类，结果交给 onCategoryListResult */
    fun fetchChildren(path: String, parentId: String? = null) {
        // A null parentId asks for the top level. Success goes to onCategoryListResult and failure
        // to onError, both carrying the same path.
        categoriesService.fetchChildren(parentId).subscribe({
            mView.onCategoryListResult(path, it)
        }, { mView.onError(path, it) })
    }
}
