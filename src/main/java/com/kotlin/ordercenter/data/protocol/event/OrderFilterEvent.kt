package com.kotlin.ordercenter.data.protocol.event

import com.kotlin.base.data.bus.BaseEvent
import com.kotlin.base.data.protocol.order.OrderListReq

/**
 * 重新查询一次订单列表
 */
class OrderFilterEvent(var orderListReq:OrderListReq,var from:String?=null):BaseEvent()
