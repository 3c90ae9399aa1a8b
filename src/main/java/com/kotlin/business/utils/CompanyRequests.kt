/*
 * Fetches a store's details by id for callers outside a presenter. On every fetch, CompanyRequest
 * calls RetrofitFactory.create for CompanyApi, turns the BaseResp reply into the bean with convert
 * and applies the project's schedulers.
 */
package com.kotlin.business.utils

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.business.data.business.CompanyInfoBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/** The store requests that screens outside a presenter make. */
object CompanyRequests {

    interface CompanyApi {
        /**
         * companyId fills the {companyId} path segment.
         */
        @GET("web/ucenter-srv/v0/company/get/{companyId}")
        fun getCompany(@Path("companyId") companyId: Long): Observable<BaseResp<CompanyInfoBean>>
    }

    class CompanyRequest {
        /** 门店信息 */
        fun fetchCompanyInfo(companyId: Long): Observable<CompanyInfoBean> =
            RetrofitFactory.create(CompanyApi::class.java).getCompany(companyId).convert().applySchedulers()
    }

    /**
     * Shared instance; despite its name, this field holds a CompanyRequest, not the Retrofit
     * interface.
     */
    val companyApi = CompanyRequest()
}
