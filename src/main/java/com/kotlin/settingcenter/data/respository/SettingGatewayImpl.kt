package com.kotlin.settingcenter.data.respository

/** The settings server's data, under the names that the order and purchase components create. */
class SettingGatewayImpl : SettingRepositoryImpl()

class SettingConfigRepositoryImpl : SettingRepositoryImpl()
