/*
 * Shows the shop's supplier list on the home page. Once the component has injected
 * ClientPresenter, loadAsyncData fetches the list through supplierService and gives it to the
 * adapter. Tapping a row opens /supplier/detail, and the header's left icon posts HomeMenuEvent on
 * the bus. OfficialFragment and VisitorFragment add nothing and stay abstract.
 */
package com.kotlin.suppliercenter.ui.client.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.data.bus.HomeMenuEvent
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.widgets.toolbar.TextMarketHeaderBar
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.adapter.BaseClientListAdapter
import com.kotlin.suppliercenter.adapter.OfficialClientListAdater
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.data.protocol.client.ClientListInfo
import com.kotlin.suppliercenter.injection.component.client.DaggerClientComponent
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter

/* The supplier list screens that the supplier DaggerClientComponent injects; the first commit holds none of them. */

/**
 * 供应商（采购模式下首页的供应商页）：本店的供应商，点一行看供应商详情（/supplier/detail），行上的开单把供应商带到
 * 采购车（HomeTabStatusEvent）；标题栏左边的图标打开首页的菜单。No page of the first commit names the suppliers'
 * authorization, so 开单 is offered to every supplier in use.
 */
class ClientFragment : BaseMvpFragment<ClientPresenter>() {

    /**
     * The adapter exists from construction, so initViews can attach it and loadAsyncData can fill
     * it later.
     */
    private val adapter = OfficialClientListAdater(hasAuthorizastion = true)

    override fun getLayoutId() = R.layout.s_fragment_client_home

    /**
     * The component sets mPresenter before mView is assigned, and loadAsyncData depends on
     * supplierService being injected here.
     */
    override fun injectComponent() {
        DaggerClientComponent.builder().baseComponent(mActivityComponent).build().injectClient(this)
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        // The fragment handles no menu itself; any subscriber to HomeMenuEvent opens it.
        view.findViewById<TextMarketHeaderBar>(R.id.mHeaderBar).leftIcon.setOnClickListener { Bus.post(HomeMenuEvent()) }
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setOnClientClickListener(object : BaseClientListAdapter.OnClientClickListener {
            // The type argument is ignored, so every click kind on a row opens the detail page.
            override fun onClick(view: View, client: Client, type: String) {
                // The supplier's userId goes out as the clientId string. ClientDeatailActivity
                // parses it to a Long for its pages and passes the raw string to getClientDetail.
                // A null userId makes that screen return early from both.
                ARouter.getInstance().build("/supplier/detail").withString("clientId", client.userId?.toString()).navigation(activity)
            }
        })
    }

    override fun loadAsyncData() {
        // Uses the same path and empty params as SelectClientActivity. Each response replaces the
        // adapter's whole list.
        mPresenter.supplierService.getClientList("web/ucenter-srv/v0/supplier/suppliers", emptyMap()).subscribe(object : ApiObserver<ClientListInfo>() {
            override fun onNext(t: ClientListInfo) = adapter.setList(t.list)
        })
    }
}

abstract class OfficialFragment : BaseMvpFragment<ClientPresenter>()

abstract class VisitorFragment : BaseMvpFragment<ClientPresenter>()
