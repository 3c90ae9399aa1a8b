package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  忘记密码请求参数
 */
data class ForgetPwdReq(
    val mobile: String,
    val verifyCode: String
)
