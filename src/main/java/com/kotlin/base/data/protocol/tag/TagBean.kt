package com.kotlin.base.data.protocol.tag

import java.io.Serializable

/**
 * 标签
 */
data class TagBean(
    var tagId: Long? = null,
    var name: String? = null
) : Serializable
