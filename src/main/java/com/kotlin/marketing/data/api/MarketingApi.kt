package com.kotlin.marketing.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 营销接口
 */
interface MarketingApi {

    @GET
    fun getCompanyShareQr(@Url url: String, @Query("companyId") companyId: String): Observable<BaseResp<CompanyShareQrResp>>
}
