package com.kotlin.clientcenter.data.protocol.client

/**
 * 客户列表的一页
 */
data class ClientListInfo(
    var total: Int = 0,
    var list: MutableList<Client> = ArrayList()
)
