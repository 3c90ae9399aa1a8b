package com.kotlin.suppliercenter.ui.client.select

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import app.supplier.remote.ClientRemote
import app.supplier.module.ClientServiceModule
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.data.protocol.client.ClientListInfo
import kotlinx.android.synthetic.main.s_activity_select_client.*

/**
 * 选择供应商：列出本店供应商，点选的供应商（extra "client"）作为结果返回
 */
@Route(path = "/supplier/select")
class SelectClientActivity : BaseActivity() {

    private val clientService = ClientServiceModule().provideClientService(ClientRemote())

    override fun getLayoutId() = R.layout.s_activity_select_client

    override fun loadData() {
        clientService.getClientList("web/ucenter-srv/v0/supplier/suppliers", emptyMap()).subscribe(object : ApiObserver<ClientListInfo>() {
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
