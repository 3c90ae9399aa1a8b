package com.kotlin.base.data.protocol.share

import java.io.Serializable

/**
 * 门店分享二维码：qrData 为二维码内容
 */
data class CompanyShareQrResp(
    var qrData: String? = null
) : Serializable
