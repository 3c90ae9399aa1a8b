/*
 * Implements GoodsConfigService over a lateinit SettingDataRepositoryImpl, which must be assigned
 * before any read.
 */
package com.kotlin.settingcenter.data.respository

import com.kotlin.settingcenter.service.GoodsConfigService

/** The GoodsConfigService over SettingDataRepositoryImpl. */
open class SettingDataRepository : GoodsConfigService {
    lateinit var repository: SettingDataRepositoryImpl
}
