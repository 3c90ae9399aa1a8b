/*
 * Fetches the children of a category and creates categories through the categories API. It builds
 * the API from RetrofitFactory on each call and passes each response through convert, and
 * CategoriesServiceImpl adds applySchedulers on top.
 */
package com.kotlin.goodscenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.ext.convert
import com.kotlin.goodscenter.data.api.CategoriesApi
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 商品分类数据仓库
 */
class CategoriesRepository @Inject constructor() {

    /**
     * parentId is passed through as is, null included.
     */
    fun fetchChildren(parentId: String?): Observable<GoodsCategoryListInfo> =
        RetrofitFactory.create(CategoriesApi::class.java).getChildren(parentId).convert()

    fun addCategory(category: GoodsCategory): Observable<GoodsCategory> =
        RetrofitFactory.create(CategoriesApi::class.java).addCategory(category).convert()
}
