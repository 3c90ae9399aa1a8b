package com.kotlin.clientcenter.ui.client.select

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.clientcenter.data.respository.ClientRepository
import kotlinx.android.synthetic.main.c_activity_select_client.*

/**
 * 选择客户：列出本店客户，点选的客户（extra "client"）作为结果返回
 */
@Route(path = "/client/select")
class SelectClientActivity : BaseActivity() {

    private val clientService = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })

    override fun getLayoutId() = R.layout.c_activity_select_client

    override fun loadData() {
        clientService.getClientList("web/ucenter-srv/v0/client/clients", emptyMap()).subscribe(object : ApiObserver<ClientListInfo>() {
            override fun onNext(t: ClientListInfo) {
                listView.adapter = ArrayAdapter(this@SelectClientActivity, android.R.layout.simple_list_item_1, t.list.map { it.name })
                listView.setOnItemClickListener { _, _, position, _ ->
                    setResult(Activity.RESULT_OK, Intent().putExtra("client", t.list[position]))
                    finish()
                }
            }
        })
    }
}
