package com.kotlin.business.data.share

import java.io.Serializable

/**
 * 小程序分享内容
 */
data class MiniShareData(
    var title: String? = null,
    var description: String? = null,
    /** 低版本微信打开的网页 */
    var webpageUrl: String? = null,
    /** 小程序原始id */
    var userName: String? = null,
    /** 小程序页面路径 */
    var path: String? = null,
    var thumbData: ByteArray? = null
) : Serializable
