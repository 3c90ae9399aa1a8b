package com.kotlin.ordercenter.data.protocol.event

/**
 * 判断是否是后台推的单子，不是自己下的单子
 */
class NotCheckDealingTransEvent
