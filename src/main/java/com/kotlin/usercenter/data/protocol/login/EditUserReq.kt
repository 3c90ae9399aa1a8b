package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  用户信息编辑请求类
 */
data class EditUserReq(
    val userIcon: String,
    val userName: String,
    val gender: String,
    val sign: String
)
