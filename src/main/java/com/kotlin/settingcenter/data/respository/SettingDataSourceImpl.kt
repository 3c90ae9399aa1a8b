package com.kotlin.settingcenter.data.respository

/** The settings server's data. */
class SettingDataSourceImpl
