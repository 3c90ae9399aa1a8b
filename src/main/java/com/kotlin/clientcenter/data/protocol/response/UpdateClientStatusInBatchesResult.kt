package com.kotlin.clientcenter.data.protocol.response

/**
 * 批量更新客户状态的结果：更新了的条数
 */
data class UpdateClientStatusInBatchesResult(
    var count: Int = 0
)
