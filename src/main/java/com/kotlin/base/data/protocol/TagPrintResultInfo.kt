package com.kotlin.base.data.protocol

/** 标签打印的结果 */
data class TagPrintResultInfo(var jobId: String? = null, var status: Int? = null)
