/*
 * Lets the user pick one supplier. It loads the shop's supplier list through a ClientService built
 * in place from ClientServiceModule and ClientRemote, and shows it in select mode. A tap returns
 * that Client under the "client" extra with RESULT_OK and finishes the activity.
 */
package com.kotlin.suppliercenter.ui.client.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.supplier.module.ClientServiceModule
import app.supplier.remote.ClientRemote
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.adapter.BaseClientListAdapter
import com.kotlin.suppliercenter.adapter.OfficialClientListAdater
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.data.protocol.client.ClientListInfo
import kotlinx.android.synthetic.main.s_activity_select_client.*

/**
 * 选择供应商：列出本店供应商（选择模式），点选的供应商（extra "client"）作为结果返回
 */
@Route(path = "/supplier/select")
class SelectClientActivity : BaseActivity() {

    // Built when the activity is constructed rather than injected, so each instance has its own
    // service.
    private val clientService = ClientServiceModule().provideClientService(ClientRemote())

    private val adapter = OfficialClientListAdater(isSelectMode = true)

    override fun getLayoutId() = R.layout.s_activity_select_client

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter.setOnClientClickListener(object : BaseClientListAdapter.OnClientClickListener {
            override fun onClick(view: View, client: Client, type: String) {
                // Leaving with back instead of a tap keeps Android's default RESULT_CANCELED with
                // no data.
                setResult(Activity.RESULT_OK, Intent().putExtra("client", client))
                finish()
            }
        })
    }

    override fun loadData() {
        // Uses the same path and empty params as the home supplier list. A response replaces the
        // whole adapter list.
        clientService.getClientList("web/ucenter-srv/v0/supplier/suppliers", emptyMap()).subscribe(object : ApiObserver<ClientListInfo>() {
            override fun onNext(t: ClientListInfo) = adapter.setList(t.list)
        })
    }
}
