package com.kotlin.business.data.business

import java.io.Serializable

/**
 * 当前登录账号的信息
 */
data class AccountInfoBean(
    var userId: Long? = null,
    var name: String? = null,
    var mobile: String? = null
) : Serializable
