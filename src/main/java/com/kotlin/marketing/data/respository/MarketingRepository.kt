package com.kotlin.marketing.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.base.ext.convert
import com.kotlin.marketing.data.api.MarketingApi
import com.kotlin.marketing.data.protocol.client.InteractionLogsReq
import com.kotlin.marketing.data.protocol.client.InteractionLogsRespItem
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 营销数据仓库
 */
class MarketingRepository @Inject constructor() {

    /**
     * This is a custom getter, so every access calls RetrofitFactory.create again instead of
     * keeping one proxy.
     */
    private val api get() = RetrofitFactory.create(MarketingApi::class.java)

    /**
     * convert() turns the BaseResp-wrapped stream into one that carries only the payload type
     * named in the return.
     */
    fun getCompanyShareQr(path: String, companyId: String): Observable<CompanyShareQrResp> =
        api.getCompanyShareQr(path, companyId).convert()

    /**
     * The path and req are passed to the api unchanged, and convert() unwraps the list from
     * BaseResp.
     */
    fun getInteractionLogs(path: String, req: InteractionLogsReq): Observable<ArrayList<InteractionLogsRespItem>> =
        api.getInteractionLogs(path, req).convert()
}
