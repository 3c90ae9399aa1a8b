/*
 * Each read of api calls RetrofitFactory.create to obtain the AccountApi.
 */
package com.kotlin.usercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.usercenter.data.api.AccountApi

/**
 * 账号的网络数据
 */
class AccountRepository {
    val api: AccountApi get() = RetrofitFactory.create(AccountApi::class.java)
}
