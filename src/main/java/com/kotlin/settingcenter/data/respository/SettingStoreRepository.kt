package com.kotlin.settingcenter.data.respository

/** The SettingService of the store settings, over SettingRepositoryImpl. */
class SettingStoreRepository : SettingRepository()
