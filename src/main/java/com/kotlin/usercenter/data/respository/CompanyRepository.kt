/*
 * Each read of api calls RetrofitFactory.create for AccountApi, as AccountRepository also does.
 */
package com.kotlin.usercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.usercenter.data.api.AccountApi

/**
 * 公司（店铺）的网络数据
 */
class CompanyRepository {
    val api: AccountApi get() = RetrofitFactory.create(AccountApi::class.java)
}
