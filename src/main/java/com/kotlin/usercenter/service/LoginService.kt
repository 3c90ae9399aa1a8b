/*
 * Declares login, registration and device-binding calls as RxJava Observables. Every endpoint path
 * is built from a base URL read from BaseConstant. Most methods take the path from the caller, so
 * the same signature can be reused for different endpoints. loginWithMode takes an integer mode
 * instead of a request body.
 */
package com.kotlin.usercenter.service

import com.kotlin.base.common.BaseConstant
import com.kotlin.usercenter.data.protocol.login.DeviceBindReq
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.protocol.login.RegisterInfoReq
import com.kotlin.usercenter.data.protocol.login.RegisterReq
import com.kotlin.usercenter.data.protocol.login.VerifyImgInfo
import io.reactivex.rxjava3.core.Observable

interface LoginService {
    companion object LoginServiceConstants {
        /**
         * These are plain vars, not constants: each path is concatenated once, when the companion
         * initializes. If basePath is "x/", loginQuickPath becomes "x/v0/login/quick", and
         * assigning basePath later does not update any of the derived paths.
         */
        var basePath: String = BaseConstant.userCenterBaseUrl

        var registerQuickConfirmPath = basePath + "v0/register/quickConfirm"
        var registerSendCodePath = basePath + "v0/register/sendCode"
        var registerCheckCodePath = basePath + "v0/register/checkCode"
        var registerCompanyPath = basePath + "v0/register/company"
        var registerCaptchaPath = basePath + "v0/register/captcha"

        var loginDevicePath = basePath + "v0/login/device"
        var loginQuickPath = basePath + "v0/login/quick"
        var loginSendCodePath = basePath + "v0/login/sendCode"
        var loginCheckCodePath = basePath + "v0/login/checkCode"
        var loginWechatPath = basePath + "v0/login/wechat"
        var wechatBindQuickConfirmPath = basePath + "v0/login/wechatBindQuickConfirm"
        var wechatBindSendCodePath = basePath + "v0/login/wechatBindSendCode"
        var wechatBindCheckCodePath = basePath + "v0/login/wechatBindCheckCode"
        var loginConfirmPath = basePath + "v0/login/confirm"
        var logoutPath = basePath + "v0/logout"
        var refreshTokenPath = basePath + "v0/auth/refresh"
    }

    /**
     * 登录
     */
    fun loginWithMode(path:String, mode:Int): Observable< LoginInfo>
    /**
     * 获取登录验证码
     */
    fun getVerifyImgInfo(path:String): Observable<VerifyImgInfo>
    /**
     * 登录
     */
    fun login(path:String,loginReq: LoginReq): Observable<LoginInfo>

    /**
     * register and registerInfo take different request bodies but both resolve to LoginInfo, the
     * same result type the login calls return.
     */
    fun register(path:String,registerReq: RegisterReq): Observable<LoginInfo>
    fun registerInfo(path:String,registerReq: RegisterInfoReq): Observable<LoginInfo>

    fun bindDevice(url:String,deviceBindReq: DeviceBindReq): Observable<LoginInfo>


    fun loginQuick(path:String,loginReq: LoginReq): Observable<LoginInfo>
}
