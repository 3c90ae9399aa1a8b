package com.kotlin.base.data.protocol.share

import java.io.Serializable

/** 商品分享二维码：qrData 为二维码内容 */
data class GoodsShareQrResp(var qrData: String? = null) : Serializable
