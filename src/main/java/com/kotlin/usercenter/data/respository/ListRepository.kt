/*
 * Each read of api calls RetrofitFactory.create to obtain the StaffApi for staff and role calls.
 */
package com.kotlin.usercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.usercenter.data.api.StaffApi

/**
 * 店员与角色列表的网络数据
 */
class ListRepository {
    val api: StaffApi get() = RetrofitFactory.create(StaffApi::class.java)
}
