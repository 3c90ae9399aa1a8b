/*
 * Shows the about layout on top of BaseCompanyActivity and adds no logic of its own.
 */
package com.kotlin.usercenter.ui.company

import com.kotlin.usercenter.R
import com.kotlin.usercenter.ui.company.base.BaseCompanyActivity

/**
 * 关于我们（路由 /userCenter/company/about）
 */
class AboutOutActivity : BaseCompanyActivity() {
    override fun getLayoutId(): Int = R.layout.activity_about_out
}
