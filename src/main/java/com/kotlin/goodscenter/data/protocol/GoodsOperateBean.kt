package com.kotlin.goodscenter.data.protocol

import java.io.Serializable

/**
 * 操作面板的一项：id、名称、图标，isShow 为是否列出
 */
data class GoodsOperateBean(
    var id: Int = 0,
    var name: String = "",
    var icon: Int = 0,
    var isShow: Boolean = true
) : Serializable

/** 操作面板的各项（随参数传给面板） */
data class OperateDataList(var dataList: List<GoodsOperateBean>? = null) : Serializable
