package com.kotlin.ordercenter.data.protocol.event

/**
 * 收款 印控 出错之后 会瞬间再跳出一个页面 ，只用于关闭 不用于返回
 */
class ReceiveDealingErrorEvent
