package com.kotlin.clientcenter.data.protocol.client

import java.io.Serializable

/**
 * 客户
 */
data class Client(
    var clientId: Long? = null,
    var name: String? = null,
    var mobile: String? = null,
    var companyName: String? = null,
    var headImgUrl: String? = null,
    var staffName: String? = null,
    /** 最近下单时间 */
    var lastOrderAt: String? = null,
    var orderTimes: Int = 0,
    /** T 启用，F 停用 */
    var status: String? = null,
    var isCheck: Boolean = false,
    var isSelect: Boolean? = null
) : Serializable
