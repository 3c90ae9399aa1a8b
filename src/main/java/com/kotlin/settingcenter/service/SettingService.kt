package com.kotlin.settingcenter.service

/**
 * 店铺设置服务
 */
interface SettingService
