/*
 * Base for client list tabs. onViewReady creates the subclass's adapter, attaches it to
 * mRecyclerview and routes row taps to onItemClick. initData and loadAsyncData both call
 * loadClients, which fetches getRequestUrl with an optional keyword and then replaces or extends
 * the adapter's rows, refreshes the count tip and hands the rows to loadCustomData. When
 * authorization arrives, the adapter's permission flag is updated, every row rebinds and
 * bindRightIcon runs. Subclasses supply the adapter, the URL, the permission checks and the hooks.
 */
package com.kotlin.clientcenter.ui.client.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean
import com.kotlin.base.ext.execute
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.adapter.BaseClientListAdapter
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.ui.client.edit.ClientManualAddActivity
import com.kotlin.clientcenter.ui.client.home.ClientFragment

/**
 * 客户列表页面基类：列表（R.id.mRecyclerview）与适配器（createAdapter），按 getRequestUrl 加载本店客户
 * （可按关键字 keyword 搜索），权限加载后更新适配器的权限与右侧图标
 */
abstract class BaseClientListFragment : BaseClientFragment() {

    /**
     * Null until onViewReady; every use goes through ?. so earlier calls do nothing.
     */
    private var listAdapter: BaseClientListAdapter? = null

    private var clientFragment: ClientListCallback? = null

    /** 当前的搜索关键字 */
    private var keyword: String? = null

    fun setClientFragment(fragment: ClientListCallback) {
        clientFragment = fragment
    }

    fun getListAdapter(): BaseClientListAdapter? = listAdapter

    abstract fun createAdapter(): BaseClientListAdapter?

    open fun getRequestUrl(): String = getListUrl()

    /**
     * Subclasses override this or getRequestUrl to choose the list endpoint.
     */
    open fun getListUrl(): String = ""

    /**
     * Forwards the base hook to injectComponent, which subclasses override to call their
     * ClientComponent.inject overload.
     */
    override fun injectDependencies(clientComponent: ClientComponent?) = injectComponent(clientComponent)

    open fun injectComponent(mClientComponent: ClientComponent?) {}

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Created before super.onViewReady, so initView can already reach it through
        // getListAdapter.
        listAdapter = createAdapter()
        super.onViewReady(savedInstanceState)
        // the adapter comes after initView, where a swipe list gets its menu (which must precede it)
        view?.findViewById<RecyclerView>(R.id.mRecyclerview)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = listAdapter
        }
        listAdapter?.clientClickListener = object : BaseClientListAdapter.OnClientClickListener {
            override fun onClick(view: View, client: Client, type: String) = onItemClick(view, client, type)
        }
        // Shows the row count the new adapter starts with, usually 客户：0 until the first load.
        updateFilterTipsView(getDefaultFilterTips())
    }

    override fun initData() {
        super.initData()
        // Authorization is requested before the list, but the replies may arrive in either order;
        // onAuthorizationLoaded rebinds all rows, so rows shown earlier still get the permission.
        loadClients()
    }

    override fun loadAsyncData() = loadClients()

    fun refreshData(showLoading: Boolean) {
        if (showLoading) showLoading()
        loadClients()
    }

    /** 加载客户列表（isRefresh 时替换列表，否则追加），keyword 不为空时按它搜索 */
    fun loadClients(isRefresh: Boolean = true, keyword: String? = this.keyword) {
        // Stores the keyword so later calls that omit it, such as refreshData, repeat the same
        // search.
        this.keyword = keyword
        val params = HashMap<String, String>()
        // A null or empty keyword sends no keyword parameter, which loads the unfiltered list.
        if (!keyword.isNullOrEmpty()) params["keyword"] = keyword
        mPresenter.clientService.getClientList(getRequestUrl(), params).execute(object : ApiObserver<ClientListInfo>() {
            override fun onNext(t: ClientListInfo) {
                hideLoading()
                // A refresh replaces the rows; otherwise the page is appended after the existing
                // rows.
                if (isRefresh) listAdapter?.setList(t.list) else listAdapter?.addData(t.list)
                // Counted after the rows change: for example, 20 rows plus 20 appended shows
                // 客户：40.
                if (isBottomLayoutHidden()) updateFilterTipsView(getDefaultFilterTips())
                loadCustomData(t.list)
            }

            override fun onError(e: Throwable?) {
                // Errors go to the view's onError with an empty message.
                onError("", e)
            }
        }, this)
    }

    open fun loadCustomData(clients: List<Client>?) {
        // Default forwards to onClientsLoaded, so a subclass can override either hook.
        onClientsLoaded(clients)
    }

    open fun onClientsLoaded(clients: List<Client>?) {}

    /**
     * Counts the adapter's rows, so it is 0 before the adapter exists.
     */
    fun getDefaultFilterTips() = CommonFilterTipsBean("客户：", "${listAdapter?.data?.size ?: 0}")

    open fun updateFilterTipsView(filter: CommonFilterTipsBean) {
        onFilterChanged(filter)
    }

    open fun onFilterChanged(filter: CommonFilterTipsBean) {}

    /**
     * By default every tap type goes to onAuditClick; subclasses override this to branch on type.
     */
    open fun onItemClick(view: View?, item: Client, type: String?) {
        onAuditClick(view, item, type)
    }

    open fun onAuditClick(view: View?, item: Client, type: String?) {}

    override fun onAuthorizationLoaded(authorizationElements: AuthorizationElements?) {
        // The default chain ends at hasCheckAuthorization, which returns false, so a subclass that
        // overrides neither has no permission.
        listAdapter?.hasAuthorizastion = hasOrderCreateAuthorization(authorizationElements)
        // Rebinds every row so buttons already on screen reflect the new permission.
        listAdapter?.notifyDataSetChanged()
        bindRightIcon(authorizationElements)
    }

    /**
     * Defaults to the check permission, so one override of hasCheckAuthorization serves both.
     */
    open fun hasOrderCreateAuthorization(clientListAuthorization: AuthorizationElements?): Boolean =
        hasCheckAuthorization(clientListAuthorization)

    open fun hasCheckAuthorization(clientListAuthorization: AuthorizationElements?): Boolean = false

    open fun bindRightIcon(clientListAuthorization: AuthorizationElements?) {}

    /** 有“新增客户”权限时打开新增客户 */
    fun openAuthorization(elements: AuthorizationElements?) {
        if (hasAuthorization(elements, AuthorizationPages.ClientListPage.Elements.addClient)) {
            // The result comes back to this fragment under ClientFragment.addClientRequestCode.
            startActivityForResult(android.content.Intent(requireActivity(), ClientManualAddActivity::class.java),
                ClientFragment.addClientRequestCode)
        } else {
            ToastUtils.show("您没有“新增客户”权限\n无法进行相关操作")
        }
    }

    /**
     * True by default, so every load updates the count tip.
     */
    open fun isBottomLayoutHidden(): Boolean = true

    /** 筛选面板（ClientFilterRightDialogFragment）还不在构建中 */
    fun showFilterSheet(anchor: View?) {}

    fun showTip(tip: String, buttonCount: Int, content: String, confirmText: String) {
        // An empty content or confirmText is passed to the dialog as null.
        CommonDialog3.create(requireActivity(), tip, content.ifEmpty { null }, null, true, buttonCount, confirmText.ifEmpty { null }).show()
    }
}
