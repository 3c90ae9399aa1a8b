/*
 * Shows a store's name, status and service period, fetched by the id in the COMPANYINFOBEANId
 * extra when loadCompanyDetail runs.
 */
package com.kotlin.usercenter.ui.company

import android.widget.TextView
import com.kotlin.base.ext.CommonHelper
import com.kotlin.base.rx.ResultSubscriber
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.CompanyRequests
import com.kotlin.usercenter.R
import com.kotlin.usercenter.ui.company.base.BaseCompanyActivity

/**
 * 门店系统版本信息（门店详情的版本栏打开，extra COMPANYINFOBEANId）
 */
class CompanySystemUsetInfoActivity : BaseCompanyActivity() {

    override fun getLayoutId(): Int = R.layout.activity_company_system_info

    override fun loadCompanyDetail() {
        val id = intent.getLongExtra("COMPANYINFOBEANId", -1)
        // -1 is the default for a missing extra, so without an id the screen stays unfilled.
        if (id == -1L) return
        CommonHelper.subscribe(CompanyRequests.companyApi.fetchCompanyInfo(id), object : ResultSubscriber<CompanyInfoBean>() {
            override fun onResult(result: CompanyInfoBean) {
                findViewById<TextView>(R.id.companyName).text = result.companyName
                // Null fields show as empty after their labels; for example, a null endTime leaves
                // the third line with only its label.
                findViewById<TextView>(R.id.versionInfo).text =
                    "版本：${result.status.orEmpty()}\n开通时间：${result.startTime.orEmpty()}\n到期时间：${result.endTime.orEmpty()}"
            }
        })
    }
}
