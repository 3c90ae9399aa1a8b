/*
 * Declares the marketing Retrofit calls. Neither method fixes its path in the annotation: @Url
 * takes the endpoint from the caller at call time.
 */
package com.kotlin.marketing.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import io.reactivex.rxjava3.core.Observable
import com.kotlin.marketing.data.protocol.client.InteractionLogsReq
import com.kotlin.marketing.data.protocol.client.InteractionLogsRespItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 营销接口
 */
interface MarketingApi {

    /**
     * companyId goes out as a query parameter, so companyId=7 adds ?companyId=7 to the caller's
     * path.
     */
    @GET
    fun getCompanyShareQr(@Url url: String, @Query("companyId") companyId: String): Observable<BaseResp<CompanyShareQrResp>>

    /**
     * The request is serialized as the POST body, and the reply wraps a list of log rows.
     */
    @POST
    fun getInteractionLogs(@Url url: String, @Body req: InteractionLogsReq): Observable<BaseResp<ArrayList<InteractionLogsRespItem>>>
}
