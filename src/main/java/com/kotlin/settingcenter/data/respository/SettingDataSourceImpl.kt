/*
 * Each read of api asks RetrofitFactory for a SettingApi again; nothing here keeps the result.
 */
package com.kotlin.settingcenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.settingcenter.data.api.SettingApi

/** The settings server's data. */
open class SettingDataSourceImpl {
    val api: SettingApi get() = RetrofitFactory.create(SettingApi::class.java)
}
