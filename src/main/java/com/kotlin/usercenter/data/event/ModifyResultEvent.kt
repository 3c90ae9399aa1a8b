package com.kotlin.usercenter.data.event

/** 门店创建 / 修改的结果（CompanyImageUploadService 发出） */
class ModifyResultEvent(val isSuccess: Boolean, val message: String? = null)
