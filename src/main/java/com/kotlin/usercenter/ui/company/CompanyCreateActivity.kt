/*
 * Registers the company-creation screen under its router path, reusing the shared company edit
 * screen it extends but filling the banner with the create layout and attaching the presenter to
 * this view.
 */
package com.kotlin.usercenter.ui.company

import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.usercenter.R
import com.kotlin.usercenter.ui.company.present.CompanyPresenter

@Route(path = "/userCenter/store/create")
open class CompanyCreateActivity : BaseCompanyModifyActivty() {
    override fun setupBanner(mBannerContainer: FrameLayout) {
        mBannerContainer.addView(layoutInflater.inflate(R.layout.layout_company_baner_create, mBannerContainer, false))
    }

    override fun attachPresenter(presenter: CompanyPresenter?) {
        presenter?.attachView(this)
    }
}
