package com.kotlin.settingcenter.data.respository

/** The settings server's data, under the name that the setting component gives the SettingService. */
class CommonDataRepositoryImpl : SettingRepositoryImpl()
