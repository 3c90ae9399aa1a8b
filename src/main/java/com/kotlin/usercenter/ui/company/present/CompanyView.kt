/*
 * Every callback has an empty default body, so a store screen overrides only the results it asks
 * for. The path argument names the request that a result answers.
 */
package com.kotlin.usercenter.ui.company.present

import app.base.view.BaseView
import com.kotlin.base.data.protocol.user.DistrictBeanInfo
import com.kotlin.base.data.protocol.user.IndustryInfo
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.usercenter.data.protocol.company.CommonCompayResp

/** 门店页面：CompanyPresenter 的结果 */
interface CompanyView : BaseView {
    /**
     * Also receives store switch results, which arrive under CompanyService.SWITCH_PATH.
     */
    fun onCreateResult(path: String, result: CommonCompayResp) {}

    fun onCompanyNamesResult(result: List<CompanyInfoBean>) {}

    fun onDistrictBeanInfoResult(path: String, result: DistrictBeanInfo) {}

    fun onIndustryInfoResult(path: String, result: IndustryInfo) {}

    /** A refused authorization request; true when the view handled it. */
    fun onAuthorizationFailed(message: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false
}
