package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  注册请求参数：手机号与验证码
 */
data class RegisterReq(
    var user: String? = "",
    var code: String? = ""
)
