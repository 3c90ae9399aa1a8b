/*
 * Retrofit endpoints for goods categories, both wrapped in BaseResp. getChildren lists one level
 * under a parent, and Retrofit drops the parentId query when it is null.
 */
package com.kotlin.goodscenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CategoriesApi {

    /**
     * 获取子分类，parentId 为空时为一级分类
     */
    @GET("web/goods-srv/v1/Categories/GetChildren")
    fun getChildren(@Query("parentId") parentId: String?): Observable<BaseResp<GoodsCategoryListInfo>>

    /**
     * 新增分类
     */
    @POST("web/goods-srv/v1/Categories/Add")
    fun addCategory(@Body category: GoodsCategory): Observable<BaseResp<GoodsCategory>>
}
