package app.supplier.api

import com.kotlin.base.data.protocol.BaseResp

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.POST

/**
 * @Description 上传token
 */
interface UploadTokenApi {
    /**
     * 获取上传token
     */
    @POST("common/getUploadToken")
    fun getUploadToken(): Observable<BaseResp<String>>
}
