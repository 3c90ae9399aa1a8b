package com.kotlin.settingcenter.service

/**
 * 打印服务
 */
interface PrintService
