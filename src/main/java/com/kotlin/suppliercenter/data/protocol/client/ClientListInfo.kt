package com.kotlin.suppliercenter.data.protocol.client

/**
 * 供应商列表的一页
 */
data class ClientListInfo(
    var total: Int = 0,
    var list: MutableList<Client> = ArrayList()
)
