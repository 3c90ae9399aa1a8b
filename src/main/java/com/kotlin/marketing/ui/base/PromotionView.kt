/*
 * Callback surface for PromotionPresenter results. Every method has an empty or false default, so
 * a screen overrides only the results it asks for.
 */
package com.kotlin.marketing.ui.base

import app.base.view.BaseView
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.marketing.data.protocol.client.InteractionLogsRespItem

/**
 * 营销页面的结果回调
 */
interface PromotionView : BaseView {

    fun onQrResult(path: String, result: CompanyShareQrResp) {}

    /**
     * The path is passed back so that one screen can tell several log requests apart.
     */
    fun onCommonInteractionLogsRespListResult(path: String, result: ArrayList<InteractionLogsRespItem>) {}

    /** 请求出错：返回 true 表示页面已处理，否则提示错误 */
    fun onCommonInterceptorHandleError(host: String?, path: String?, errorCode: Long?, exception: Throwable?): Boolean = false
}
