/*
 * Lists the account's stores in a dialog and switches to the one tapped. initViews asks the
 * presenter for the store names, and each store in the answer becomes a row, with the current
 * store marked. Tapping another store sends a switch request. Its answer arrives in
 * onCreateResult, which restarts the app at the data-loading screen in a fresh task.
 */
package com.kotlin.usercenter.ui.company

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.usercenter.R
import com.kotlin.base.ui.fragment.BaseDialogMvpFragment
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.CompanyManager
import com.kotlin.usercenter.data.protocol.company.CommonCompayReq
import com.kotlin.usercenter.data.protocol.company.CommonCompayResp
import com.kotlin.usercenter.injection.component.company.CompanyComponent
import com.kotlin.usercenter.ui.company.present.CompanyPresenter
import com.kotlin.usercenter.ui.company.present.CompanyView
import com.zenvidex.xstore.ui.home.activity.LoadingDataActivity

/**
 * 切换门店的弹窗（门店组件注入它）：账号的门店，点击另一家即切换，然后重新加载数据
 */
class CompanyListSwitchFragment : BaseDialogMvpFragment<CompanyPresenter>(), CompanyView {

    override fun getLayoutId(): Int = R.layout.fragment_company_list_switch

    override fun injectComponent() {
        CompanyComponent.newBuilder().setAppComponent(mActivityComponent).build().injectCompanyListSwitchFragment(this)
        mPresenter.attachView(this)
    }

    override fun initViews(view: View) = mPresenter.getCompanyNames()

    override fun onCompanyNamesResult(result: List<CompanyInfoBean>) {
        // Ids are compared as strings, so the mark appears only when both sides hold the id in the
        // same text form.
        val current = CompanyManager.getCompanyInfo().companyId
        val list = requireView().findViewById<LinearLayout>(R.id.mCompanyList)
        result.forEach { company ->
            val row = layoutInflater.inflate(R.layout.item_company_switch, list, false) as TextView
            row.text = company.companyName + if (company.companyId == current) "（当前）" else ""
            row.setOnClickListener {
                // Tapping the current store only closes the dialog and sends no request.
                if (company.companyId == current) dismiss() else mPresenter.switchCompany(CommonCompayReq(company.companyId?.toLong()))
            }
            list.addView(row)
        }
    }

    /** The store switched: the app loads its data again, for the new store. */
    override fun onCreateResult(path: String, result: CommonCompayResp) {
        // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so no screen
        // keeps the previous store's data.
        startActivity(Intent(requireContext(), LoadingDataActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        dismiss()
    }
}
