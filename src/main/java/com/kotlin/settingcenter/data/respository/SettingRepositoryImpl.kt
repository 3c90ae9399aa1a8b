package com.kotlin.settingcenter.data.respository

/** The settings server's data. */
open class SettingRepositoryImpl : SettingDataSourceImpl()
