package com.kotlin.base.data.bus

/** The warehouses changed: lists of them reload. */
class StockRefreshEvent : BaseEvent()
