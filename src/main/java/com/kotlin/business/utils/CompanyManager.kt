/*
 * Process-wide holder for the current store; getCompanyInfo never returns null and falls back to a
 * fresh empty CompanyInfoBean, which it does not store.
 */
package com.kotlin.business.utils

import com.kotlin.business.data.business.CompanyInfoBean

/**
 * 当前门店的信息，取到门店信息后保存在这里；还没有时为空的门店
 */
object CompanyManager {

    var companyInfoBean: CompanyInfoBean? = null

    fun getCompanyInfo(): CompanyInfoBean = companyInfoBean ?: CompanyInfoBean()
}
