/*
 * Two goods image calls: a multipart upload of one image, and a save of image addresses onto a
 * goods item.
 */
package com.kotlin.goodscenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** 商品图片：上传一张（带上传凭证），返回它的地址；把图片地址存到商品上 */
interface GoodsImageApi {

    /**
     * The token goes as a named text part. The file part has no name because a MultipartBody.Part
     * carries its own.
     */
    @Multipart
    @POST("web/goods-srv/v1/Goods/UploadImage")
    fun uploadImage(@Part("token") token: RequestBody, @Part file: MultipartBody.Part): Observable<BaseResp<String>>

    /** goodsId、images（地址），返回商品的全部图片地址 */
    @POST("web/goods-srv/v1/Goods/SaveImages")
    fun saveImages(@Body req: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResp<MutableList<String>>>
}
