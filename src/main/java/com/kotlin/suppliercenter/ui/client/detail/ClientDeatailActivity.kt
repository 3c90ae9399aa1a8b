/*
 * Shows one supplier's detail page: the header fields come from getClientDetail, and below them a
 * ViewPager holds four list pages. Every page shares one CommonFinanceListReq built from the same
 * clientId extra. The tab row is built in code, one equal-width TextView per page, and tapping a
 * title switches the pager. injectComponent must run before loadData, because loadData reads
 * mPresenter.supplierService.
 */
package com.kotlin.suppliercenter.ui.client.detail

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.adapter.TabFragmentPagerAdapter
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.injection.component.client.DaggerClientComponent
import com.kotlin.suppliercenter.ui.client.detail.finance.BalanceFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.DebitFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.ReceiptFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter
import kotlinx.android.synthetic.main.s_activity_client_detail.*

/**
 * 供应商详情：按 clientId 加载供应商，显示名称、电话、公司；下面是它的采购单（TransactionFragment）、
 * 付款、欠款、余额（BaseFinanceFilterListFragment）
 */
@Route(path = "/supplier/detail")
class ClientDeatailActivity : BaseMvpActivity<ClientPresenter>() {

    // The component injects mPresenter first; only then can mView be set on it.
    override fun injectComponent() {
        DaggerClientComponent.builder().baseComponent(mActivityComponent).build().injectDeatail(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.s_activity_client_detail

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must parse as a Long: "123" becomes 123L, while a missing or non-numeric value
        // returns here, before any page is built, leaving the pager and tab row empty.
        val userId = intent.getStringExtra("clientId")?.toLongOrNull() ?: return
        val pages = listOf("采购单" to TransactionFragment(), "付款" to ReceiptFragment(), "欠款" to DebitFragment(), "余额" to BalanceFragment())
        // Arguments are attached before the pages go to the adapter, so each page has its request
        // when the pager creates it.
        pages.forEach { (_, page) ->
            page.arguments = Bundle().apply { putSerializable("COMMONFINANCELISTREQ", CommonFinanceListReq(userId = userId)) }
        }
        // Titles and fragments are two lists in the same order, so index i in one matches index i
        // in the other.
        viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, pages.map { it.first }, pages.map { it.second })
        // Width 0 with weight 1 splits the row evenly, so each of the four titles gets a quarter.
        // The click index matches the adapter's order because both come from pages.
        pages.forEachIndexed { index, (title, _) ->
            tabs.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { viewPager.currentItem = index }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    override fun loadData() {
        // The raw string is used here, not the parsed Long; a missing extra leaves the name, phone
        // and company fields unset.
        val clientId = intent.getStringExtra("clientId") ?: return
        mPresenter.supplierService.getClientDetail(clientId).subscribe(object : ApiObserver<Client>() {
            override fun onNext(t: Client) {
                tv_name.text = t.name
                phone.text = t.mobile
                tv_company.text = t.companyName
            }
        })
    }
}
