/*
 * Declares the marketing calls used by PromotionPresenter and its request extension. Each call
 * takes its endpoint path from the caller and emits the unwrapped payload.
 */
package com.kotlin.marketing.service

import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.marketing.data.protocol.client.InteractionLogsReq
import com.kotlin.marketing.data.protocol.client.InteractionLogsRespItem
import io.reactivex.rxjava3.core.Observable

/**
 * 营销服务
 */
interface MarketingService {

    /**
     * PromotionPresenter.request uses this and passes the same path back to onQrResult.
     */
    fun getCompanyShareQr(path: String, companyId: String): Observable<CompanyShareQrResp>

    /** 客户的互动记录 */
    fun getInteractionLogs(path: String, req: InteractionLogsReq): Observable<ArrayList<InteractionLogsRespItem>>
}
