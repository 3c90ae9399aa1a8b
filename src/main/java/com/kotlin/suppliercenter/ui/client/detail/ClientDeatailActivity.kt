package com.kotlin.suppliercenter.ui.client.detail

import app.supplier.remote.ClientRemote
import app.supplier.module.ClientServiceModule
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.data.protocol.client.Client
import kotlinx.android.synthetic.main.s_activity_client_detail.*

/**
 * 供应商详情：按 clientId 加载供应商，显示名称、电话、公司
 */
@Route(path = "/supplier/detail")
class ClientDeatailActivity : BaseActivity() {

    private val clientService = ClientServiceModule().provideClientService(ClientRemote())

    override fun getLayoutId() = R.layout.s_activity_client_detail

    override fun loadData() {
        val clientId = intent.getStringExtra("clientId") ?: return
        clientService.getClientDetail(clientId).subscribe(object : ApiObserver<Client>() {
            override fun onNext(t: Client) {
                tv_name.text = t.name
                phone.text = t.mobile
                tv_company.text = t.companyName
            }
        })
    }
}
