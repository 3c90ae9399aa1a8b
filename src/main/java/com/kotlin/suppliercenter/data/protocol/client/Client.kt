package com.kotlin.suppliercenter.data.protocol.client

import java.io.Serializable

/**
 * 供应商
 */
data class Client(
    var userId: Long? = null,
    var name: String? = null,
    var mobile: String? = null,
    var companyName: String? = null,
    var staffName: String? = null,
    /** 最近下单时间 */
    var lastOrderAt: String? = null,
    var orderTimes: Int = 0,
    /** T 启用，F 停用 */
    var status: String? = null,
    var isCheck: Boolean = false,
    var isSelect: Boolean? = null
) : Serializable {
    /** 启用中的供应商 */
    fun isActiveClient() = "T" == status
}
