package com.kotlin.settingcenter.service

/**
 * 商品设置服务
 */
interface GoodsConfigService
