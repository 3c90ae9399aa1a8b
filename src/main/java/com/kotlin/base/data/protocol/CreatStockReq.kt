package com.kotlin.base.data.protocol

/** 新增或编辑仓库的请求：名称、备注、状态（1 启用，2 停用） */
class CreatStockReq(var name: String? = null, var remark: String? = null, var status: Int = 1)
