package com.kotlin.usercenter.data.protocol.login

/**
 * @Description:  设备绑定请求类
 */
data class DeviceBindReq(
    var deviceCode: String? = null
)
