package com.kotlin.settingcenter.data.respository

import com.kotlin.settingcenter.service.SettingService

/** The SettingService over SettingRepositoryImpl. */
open class SettingRepository : SettingService {
    lateinit var repository: SettingRepositoryImpl
}
