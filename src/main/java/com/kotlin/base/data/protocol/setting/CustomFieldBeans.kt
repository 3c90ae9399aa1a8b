package com.kotlin.base.data.protocol.setting

import java.io.Serializable

/** 一个自定义字段及其取值 */
data class CustomField(
    var fieldId: Long? = null,
    var name: String? = null,
    var value: String? = null
) : Serializable

/** 自定义字段列表 */
data class CustomFieidListInfo(var list: MutableList<CustomField>? = null) : Serializable
