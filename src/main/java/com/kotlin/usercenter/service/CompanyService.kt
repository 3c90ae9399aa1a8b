/*
 * Declares the company operations as RxJava Observables, with their endpoint paths as constants.
 * No method here takes a path argument, so which constant goes with which call is up to the
 * implementation.
 */
package com.kotlin.usercenter.service

import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.usercenter.data.protocol.company.CommonCompayReq
import com.kotlin.usercenter.data.protocol.company.CommonCompayResp
import com.kotlin.usercenter.data.protocol.company.WxaQrcode
import io.reactivex.rxjava3.core.Observable

interface CompanyService {

    companion object CompanyServiceConstants {

        const val BASE_PATH = "web/ucenter-srv/"
        const val COMPANY_NAMES_PATH = BASE_PATH + "v0/company/names"
        const val SWITCH_PATH = BASE_PATH + "v0/company/switch"
        const val CREATE_PATH = BASE_PATH + "v0/company/create"
        /**
         * GET_PATH, UPDATE_PATH and WXA_QRCODE_PATH end in a {companyId} token, so they are
         * templates that need an id filled in. This matches the companyId parameter of getCompany,
         * updateCompany and getWxaQrcode.
         */
        const val GET_PATH = BASE_PATH + "v0/company/get/{companyId}"
        const val UPDATE_PATH = BASE_PATH + "v0/company/update/{companyId}"
        const val WXA_QRCODE_PATH = BASE_PATH + "v0/company/wxaqrcode/{companyId}"
    }
    /**
     * 获取公司信息
     */
    fun getCompany(companyId: Long): Observable<CompanyInfoBean>
    /**
     * 获取公司微信二维码
     */
    fun getWxaQrcode(companyId : Long): Observable<WxaQrcode>
    /**
     * 切换公司
     */
     fun switchCompany(commonCompayreq: CommonCompayReq): Observable<CommonCompayResp>

    /*创建公司*/
    fun createCompany(companyinfoBean: CompanyInfoBean): Observable<CommonCompayResp>
    /**
     * 获取公司信息名字
     */
    fun getCompanyNames(): Observable<MutableList<CompanyInfoBean>>

    /**
     * 修改公司信息
     */
   fun updateCompany(companyId: Long, companyinfoBean: CompanyInfoBean): Observable<CommonCompayResp>
}
