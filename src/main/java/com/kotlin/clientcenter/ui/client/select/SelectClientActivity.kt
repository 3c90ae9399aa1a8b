/*
 * Lets the user pick one client and returns it to the caller. It builds its client service by hand
 * rather than through Dagger. It loads one list from a fixed path with no filters into a
 * select-mode adapter, then finishes with the tapped client as the result.
 */
package com.kotlin.clientcenter.ui.client.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.adapter.BaseClientListAdapter
import com.kotlin.clientcenter.adapter.OfficialClientListAdapter
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.clientcenter.data.respository.ClientRepository
import kotlinx.android.synthetic.main.c_activity_select_client.*

/**
 * 选择客户：列出本店客户（选择模式），点选的客户（extra "client"）作为结果返回
 */
@Route(path = "/client/select")
class SelectClientActivity : BaseActivity() {

    // Built when the activity object is constructed: a new repository inside a new service
    // implementation, passed through the module's provider method.
    private val clientService = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })

    // Select mode makes the adapter report taps through clientClickListener.
    private val adapter = OfficialClientListAdapter(isSelectMode = true)

    override fun getLayoutId() = R.layout.c_activity_select_client

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter.clientClickListener = object : BaseClientListAdapter.OnClientClickListener {
            override fun onClick(view: View, client: Client, type: String) {
                // Any tap returns a result, whatever the type argument is. putExtra here needs
                // Client to be Serializable or Parcelable.
                setResult(Activity.RESULT_OK, Intent().putExtra("client", client))
                finish()
            }
        }
    }

    override fun loadData() {
        // An empty map means no filter parameters.
        clientService.getClientList("web/ucenter-srv/v0/client/clients", emptyMap()).subscribe(object : ApiObserver<ClientListInfo>() {
            // setList replaces the adapter's data with the returned list.
            override fun onNext(t: ClientListInfo) = adapter.setList(t.list)
        })
    }
}
