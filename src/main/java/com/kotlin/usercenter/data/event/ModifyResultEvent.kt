package com.kotlin.usercenter.data.event

import com.kotlin.usercenter.data.protocol.company.CommonCompayResp

/** 门店创建 / 修改的结果（CompanyImageUploadService 发出）：成功时为请求的路径与服务器的回答 */
class ModifyResultEvent(val isSuccess: Boolean, val message: String? = null, val path: String? = null, val result: CommonCompayResp? = null)
