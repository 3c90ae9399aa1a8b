/*
 * Process-wide holder for the logged-in account info; null until something assigns it.
 */
package com.kotlin.business.utils

import com.kotlin.business.data.business.AccountInfoBean

/**
 * 当前登录账号的信息，取到账号信息后保存在这里
 */
object AccountInfoManager {

    var accountInfoBean: AccountInfoBean? = null

    fun getAccountInfo(): AccountInfoBean? = accountInfoBean
}
