package com.kotlin.base.data.protocol.upload

/** 上传凭证 */
data class UploadTokenResult(var token: String? = null, var key: String? = null)

/** 图片空间的用量 */
data class CommonAliOssSpaceResp(var used: Long? = null, var total: Long? = null)
