package com.kotlin.base.data.protocol

import java.io.Serializable

/**
 * 分页游标：下一页从 endCursor 之后取
 */
data class PageInfo(
    var endCursor: String? = null,
    var hasNextPage: Boolean? = null
) : Serializable
