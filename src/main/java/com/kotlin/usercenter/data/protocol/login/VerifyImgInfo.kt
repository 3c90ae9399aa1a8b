package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  图形验证码：图片与其标识
 */
data class VerifyImgInfo(
    var key: String = "",
    var img: String = ""
)
