package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  登录返回信息Bean
 */
data class LoginInfo(
    var id: String = "",
    var type: String = "",
    var mobile: String = "",
    var message: String = "",
    var token: String = ""
)
