/*
 * Loads the child categories under a parent id, which may be null, and adds a category, emitting a
 * GoodsCategory in reply.
 */
package com.kotlin.goodscenter.service

import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 商品分类服务
 */
interface CategoriesService {

    fun fetchChildren(parentId: String?): Observable<GoodsCategoryListInfo>

    fun addCategory(category: GoodsCategory): Observable<GoodsCategory>
}
