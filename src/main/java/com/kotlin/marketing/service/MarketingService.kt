package com.kotlin.marketing.service

import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import io.reactivex.rxjava3.core.Observable

/**
 * 营销服务
 */
interface MarketingService {

    fun getCompanyShareQr(path: String, companyId: String): Observable<CompanyShareQrResp>
}
