/*
 * Defines the paged request and the row shape for a client's interaction logs. It also names the
 * two interaction modes, each as a string, because the request carries its mode as a plain String.
 */
package com.kotlin.marketing.data.protocol.client

/** 互动方式：联系记录、动态 */
enum class InteractionModeType(val value: String) {
    CONTACT("CONTACT"),
    DYNAMIC("DYNAMIC")
}

/** 客户的互动记录请求：lastId 之后的 limit 条（lastId 为空时从最新的一条起） */
data class InteractionLogsReq(
    var lastId: Long? = null,
    var clientId: Long? = null,
    var interactionMode: String? = null,
    var limit: Int = 10
)

/** 一条互动记录 */
data class InteractionLogsRespItem(
    var logId: Long? = null,
    var content: String? = null,
    var createTime: String? = null
)
