package com.kotlin.clientcenter.data.protocol.request

/**
 * 批量启用（T）或停用（F）客户
 */
data class UpdateClientStatusRequest(
    var status: String,
    var clientIds: List<Long>
)
