package com.kotlin.purchaseorder.adapter

/**
 * 待接的云采购单列表，行与采购单列表相同
 */
class OnlineOrderListAdapter : OrderListAdapter()
