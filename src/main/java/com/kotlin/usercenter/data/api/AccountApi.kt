/*
 * Retrofit declarations for account and company requests, each returning an Observable of BaseResp
 * around its payload. Fixed paths come from AccountService and CompanyService constants, while two
 * calls take their path at run time through @Url.
 */
package com.kotlin.usercenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.user.InviteInfoBean
import com.kotlin.business.data.business.AccountInfoBean
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.usercenter.data.protocol.account.CommonAccountReps
import com.kotlin.usercenter.data.protocol.account.CommonAccountReq
import com.kotlin.usercenter.data.protocol.account.UpdateHeadImgReq
import com.kotlin.usercenter.data.protocol.company.CommonCompayReq
import com.kotlin.usercenter.data.protocol.company.CommonCompayResp
import com.kotlin.usercenter.data.protocol.company.WxaQrcode
import com.kotlin.usercenter.service.AccountService
import com.kotlin.usercenter.service.CompanyService
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * 账号与公司接口，路径见 AccountService、CompanyService 的常量
 */
interface AccountApi {
    /**
     * No parameters, so the constant path is requested as it stands.
     */
    @GET(AccountService.ACCOUNT_INFO_PATH)
    fun getAccountInfo(): Observable<BaseResp<AccountInfoBean>>

    @POST
    fun postCommonAccount(@Url path: String, @Body req: CommonAccountReq): Observable<BaseResp<CommonAccountReps>>

    @POST
    fun updateHeadImg(@Url path: String, @Body req: UpdateHeadImgReq): Observable<BaseResp<CommonAccountReps>>

    @GET(AccountService.INVITE_PATH)
    fun getInviteInfo(): Observable<BaseResp<InviteInfoBean>>

    /**
     * Retrofit fails when the interface is created unless GET_PATH contains a {companyId}
     * placeholder.
     */
    @GET(CompanyService.GET_PATH)
    fun getCompany(@Path("companyId") companyId: Long): Observable<BaseResp<CompanyInfoBean>>

    /**
     * The company id fills the {companyId} placeholder in WXA_QRCODE_PATH.
     */
    @GET(CompanyService.WXA_QRCODE_PATH)
    fun getWxaQrcode(@Path("companyId") companyId: Long): Observable<BaseResp<WxaQrcode>>

    /**
     * The request body is serialized by Retrofit's converter.
     */
    @POST(CompanyService.SWITCH_PATH)
    fun switchCompany(@Body req: CommonCompayReq): Observable<BaseResp<CommonCompayResp>>

    @POST(CompanyService.CREATE_PATH)
    fun createCompany(@Body company: CompanyInfoBean): Observable<BaseResp<CommonCompayResp>>

    @GET(CompanyService.COMPANY_NAMES_PATH)
    fun getCompanyNames(): Observable<BaseResp<MutableList<CompanyInfoBean>>>

    @POST(CompanyService.UPDATE_PATH)
    fun updateCompany(@Path("companyId") companyId: Long, @Body company: CompanyInfoBean): Observable<BaseResp<CommonCompayResp>>
}
