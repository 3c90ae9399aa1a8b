package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  注册账号需要的请求参数
 */
data class RegisterInfoReq(
    var address: String? = null,
    var areaCode: Int? = null,
    var companyName: String? = null,
    var contact: String? = null,
    var industryCode: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var referrerUid: Int? = null,
    var source: Long? = null
)
