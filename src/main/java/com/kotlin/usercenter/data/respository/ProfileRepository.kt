/*
 * Forwards each login, registration, captcha and device-binding call to UserApi with the caller's
 * path unchanged. It returns the raw Observable of BaseResp with no convert step, so callers
 * receive the whole BaseResp.
 */
package com.kotlin.usercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.usercenter.data.api.UserApi
import com.kotlin.usercenter.data.protocol.login.DeviceBindReq
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.protocol.login.RegisterInfoReq
import com.kotlin.usercenter.data.protocol.login.RegisterReq

/**
 * 用户账号的网络数据：登录、注册、设备绑定
 */
class ProfileRepository {
    /**
     * This is a getter, so RetrofitFactory.create runs on every call.
     */
    private val api get() = RetrofitFactory.create(UserApi::class.java)

    fun login(path: String, req: LoginReq) = api.login(path, req)

    fun loginWithMode(path: String, mode: Int) = api.loginWithMode(path, mode)

    fun getVerifyImgInfo(path: String) = api.getVerifyImgInfo(path)

    fun register(path: String, req: RegisterReq) = api.register(path, req)

    fun registerInfo(path: String, req: RegisterInfoReq) = api.registerInfo(path, req)

    fun bindDevice(path: String, req: DeviceBindReq) = api.bindDevice(path, req)
}
