package com.kotlin.ordercenter.data.protocol.event

/**
 * 创建订单接口失败，需要品鉴报告反注册 回调
 */
class PayFailEvent
