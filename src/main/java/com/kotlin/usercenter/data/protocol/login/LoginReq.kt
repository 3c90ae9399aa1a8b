package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  用户登录请求参数
 */
data class LoginReq(
    var user: String? = "",
    var code: String? = "",
    var deviceCode: String? = null
)
