package com.kotlin.usercenter.ui.company

import android.view.View
import com.kotlin.usercenter.R
import com.kotlin.base.ui.fragment.BaseDialogMvpFragment
import com.kotlin.usercenter.injection.component.company.CompanyComponent
import com.kotlin.usercenter.ui.company.present.CompanyPresenter
import com.kotlin.usercenter.ui.company.present.CompanyView

/**
 * 切换门店的弹窗（门店组件注入它）
 */
class CompanyListSwitchFragment : BaseDialogMvpFragment<CompanyPresenter>(), CompanyView {

    override fun getLayoutId(): Int = R.layout.fragment_company_list_switch

    override fun injectComponent() {
        CompanyComponent.newBuilder().setAppComponent(mActivityComponent).build().injectCompanyListSwitchFragment(this)
        mPresenter.attachView(this)
    }

    override fun initViews(view: View) {}
}
