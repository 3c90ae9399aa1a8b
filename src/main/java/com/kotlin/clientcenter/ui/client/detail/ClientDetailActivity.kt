/*
 * Shows one client's name, phone and company, with an order list fragment below them. The client
 * id comes as the string extra clientId. initView turns it into a Long for the order fragment's
 * request. loadData sends the raw string to the client service and fills the three text views from
 * the reply. Injection must run first, because both steps reach the service through the injected
 * presenter.
 */
package com.kotlin.clientcenter.ui.client.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.injection.component.client.DaggerClientComponent
import com.kotlin.clientcenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter
import kotlinx.android.synthetic.main.c_activity_client_detail.*

/**
 * 客户详情：按 clientId（客户列表、网页传入）加载客户，显示名称、电话、公司，下面是客户订单（TransactionFragment）
 */
@Route(path = "/client/detail")
class ClientDetailActivity : BaseMvpActivity<ClientPresenter>() {

    // This getter reads through the presenter on every access, so it works only after
    // injectComponent has run.
    private val clientService get() = mPresenter.clientService

    override fun injectComponent() {
        DaggerClientComponent.builder().setAppComponent(mActivityComponent).build().inject(this)
        // The view is set only after inject has filled mPresenter.
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.c_activity_client_detail

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing or not a number, setup stops here and the order area stays
        // empty.
        val clientId = intent.getStringExtra("clientId")?.toLongOrNull() ?: return
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val orders = TransactionFragment().apply {
                // The client's id is handed to the order fragment as a serializable request
                // argument.
                arguments = Bundle().apply { putSerializable("COMMONFINANCELISTREQ", CommonFinanceListReq(userId = clientId)) }
            }
            supportFragmentManager.beginTransaction().add(R.id.orderTab, orders).commit()
        }
    }

    override fun loadData() {
        // Here the id stays a string, so only a missing extra stops the request.
        val clientId = intent.getStringExtra("clientId") ?: return
        clientService.getClient(clientId).subscribe(object : ApiObserver<Client>() {
            // Only onNext is overridden, so failures take ApiObserver's own handling.
            override fun onNext(t: Client) {
                tv_name.text = t.name
                phone.text = t.mobile
                tv_company.text = t.companyName
            }
        })
    }
}
