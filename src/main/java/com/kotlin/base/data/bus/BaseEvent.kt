package com.kotlin.base.data.bus

/** The base of the events sent on the Bus. */
open class BaseEvent
