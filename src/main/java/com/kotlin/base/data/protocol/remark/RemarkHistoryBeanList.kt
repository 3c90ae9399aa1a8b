package com.kotlin.base.data.protocol.remark

/** 备注历史 */
data class RemarkHistoryBeanList(var list: MutableList<String>? = null)
