/*
 * Declares the Retrofit calls for login, registration, the image captcha and device binding. Each
 * method takes its full address through @Url, so the caller supplies the path and the interface
 * holds none. Each call returns an Observable of BaseResp around the payload, and
 * ProfileRepository passes the caller's path through unchanged.
 */
package com.kotlin.usercenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.usercenter.data.protocol.login.DeviceBindReq
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.protocol.login.RegisterInfoReq
import com.kotlin.usercenter.data.protocol.login.RegisterReq
import com.kotlin.usercenter.data.protocol.login.VerifyImgInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 用户中心接口，路径见 LoginService 的常量
 */
interface UserApi {
    @POST
    fun login(@Url path: String, @Body req: LoginReq): Observable<BaseResp<LoginInfo>>

    @POST
    fun loginWithMode(@Url path: String, @Query("mode") mode: Int): Observable<BaseResp<LoginInfo>>

    @GET
    fun getVerifyImgInfo(@Url path: String): Observable<BaseResp<VerifyImgInfo>>

    @POST
    fun register(@Url path: String, @Body req: RegisterReq): Observable<BaseResp<LoginInfo>>

    @POST
    fun registerInfo(@Url path: String, @Body req: RegisterInfoReq): Observable<BaseResp<LoginInfo>>

    @POST
    fun bindDevice(@Url path: String, @Body req: DeviceBindReq): Observable<BaseResp<LoginInfo>>
}
