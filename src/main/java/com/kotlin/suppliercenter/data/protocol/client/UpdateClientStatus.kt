package com.kotlin.suppliercenter.data.protocol.client

/** 批量启用（T）或停用（F）供应商 */
data class UpdateClientStatusRequest(
    var status: String,
    var clientIds: List<Long>
)

/** 批量更新供应商状态的结果：更新了的条数 */
data class UpdateClientStatusInBatchesResult(
    var count: Int = 0
)
