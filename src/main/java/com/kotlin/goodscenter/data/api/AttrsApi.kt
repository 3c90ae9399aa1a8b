/*
 * Retrofit endpoints for the shop's goods attributes. One lists them with their options, and the
 * other saves one attribute and returns the saved version.
 */
package com.kotlin.goodscenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AttrsApi {

    /** 店铺的商品属性与选项 */
    @GET("web/goods-srv/v1/Attrs/List")
    fun getAttrs(): Observable<BaseResp<MutableList<GoodsAttr>>>

    /** 新增属性（attrId 为空）或修改属性的名称与选项 */
    @POST("web/goods-srv/v1/Attrs/Save")
    fun saveAttr(@Body attr: GoodsAttr): Observable<BaseResp<GoodsAttr>>
}
