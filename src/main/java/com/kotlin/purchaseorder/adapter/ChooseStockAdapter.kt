package com.kotlin.purchaseorder.adapter

/** 选择仓库列表：与订单中心的相同 */
typealias ChooseStockAdapter = com.kotlin.ordercenter.adapter.ChooseStockAdapter
