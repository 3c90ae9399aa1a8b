package com.kotlin.clientcenter.ui.client.detail

import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.respository.ClientRepository
import kotlinx.android.synthetic.main.c_activity_client_detail.*

/**
 * 客户详情：按 clientId（客户列表、网页传入）加载客户，显示名称、电话、公司
 */
@Route(path = "/client/detail")
class ClientDetailActivity : BaseActivity() {

    private val clientService = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })

    override fun getLayoutId() = R.layout.c_activity_client_detail

    override fun loadData() {
        val clientId = intent.getStringExtra("clientId") ?: return
        clientService.getClient(clientId).subscribe(object : ApiObserver<Client>() {
            override fun onNext(t: Client) {
                tv_name.text = t.name
                phone.text = t.mobile
                tv_company.text = t.companyName
            }
        })
    }
}
