package com.kotlin.base.data.bus

/** A printer state message (type 1: connection, e.g. "已连接") of the module module_type. */
class PrintMsgEvent(var type: Int = 1, var msg: String? = null, var module_type: Int = 0) : BaseEvent()
