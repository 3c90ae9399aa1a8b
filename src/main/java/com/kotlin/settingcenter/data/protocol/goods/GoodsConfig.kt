package com.kotlin.settingcenter.data.protocol.goods

/** 商品设置 */
class GoodsConfig
