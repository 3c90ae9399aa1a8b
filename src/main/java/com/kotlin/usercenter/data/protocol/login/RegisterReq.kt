package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  注册请求参数：手机号、验证码与确认注册时设的密码
 */
data class RegisterReq(
    var user: String? = "",
    var code: String? = "",
    var password: String? = null
)
