package com.kotlin.marketing.ui.base

import app.base.view.BaseView
import com.kotlin.base.data.protocol.share.CompanyShareQrResp

/**
 * 营销页面的结果回调
 */
interface PromotionView : BaseView {

    fun onQrResult(path: String, result: CompanyShareQrResp) {}
}
