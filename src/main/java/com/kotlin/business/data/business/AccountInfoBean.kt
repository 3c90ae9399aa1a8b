package com.kotlin.business.data.business

import java.io.Serializable

/**
 * 当前登录账号的信息
 */
data class AccountInfoBean(
    var userId: Long? = null,
    var name: String? = null,
    var mobile: String? = null,
    /** 当前门店 */
    var companyId: Long? = null
) : Serializable
