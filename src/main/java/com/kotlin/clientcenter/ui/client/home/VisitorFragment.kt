/*
 * Implements the visitor tab of the client home screen on top of the shared client list base
 * class. It supplies the guests endpoint, the layout and an adapter whose check action depends on
 * visitor-page authorization. Audit taps open an audit screen, and its result posts a bottom-tab
 * event that ClientFragment handles by reloading the visitor list. A SalesModeRepository listener,
 * added in initListener and removed in onDestroy, requests authorization again when the module
 * type is sales.
 */
package com.kotlin.clientcenter.ui.client.home

import android.content.Intent
import android.view.View
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.business.respository.SalesModeRepository
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.adapter.BaseClientListAdapter
import com.kotlin.clientcenter.adapter.VisitorClientListAdapter
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.ui.client.base.BaseClientListFragment
import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity
import org.jetbrains.anko.internals.AnkoInternals

class VisitorFragment : BaseClientListFragment() {


    /**
     * Relative path of the visitor list request, returned to the base list fragment.
     */
    override fun getListUrl(): String {
        return "web/ucenter-srv/v0/client/guests"
    }

    override fun injectDependencies(clientComponent: ClientComponent?) {
        clientComponent?.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.c_fragment_visitor
    }

    override fun initViews(view: View) {

    }

    override fun createAdapter(): BaseClientListAdapter? {
        // The adapter starts empty and is told once, at creation, whether the check action is
        // allowed.
        return VisitorClientListAdapter(hasCheckAuthorization(authorization), mutableListOf())
    }

    override fun hasCheckAuthorization(clientListAuthorization: AuthorizationElements?): Boolean {
        // The result is taken from the inherited authorization field, not from the passed
        // argument.
        return hasAuthorization(authorization, AuthorizationPages.VisitListPage.Elements.check)
    }

    override fun requestAuthorizationElements() {
        // Authorization for the visitor page is requested only when isAuthorizedToLoad allows it.
        if (isAuthorizedToLoad()) {
            mPresenter?.loadAuthorization("web/ucenter-srv/v0/auth/elements",
                    AuthorizationPages.VisitListPage.pageName, false)
        }
    }

    override fun onClientsLoaded(clients: List<Client>?) {

    }

    override fun onFilterChanged(filter: CommonFilterTipsBean) {

    }

    override fun onAuditClick(view: View?, item: Client, type: String?) {
        // The id is sent as a string extra, along with the title shown by the audit screen.
        val clientId = item.clientId.toString()
        startActivityForResult(
                AnkoInternals.createIntent(requireActivity(), ClientAduitActivity::class.java,
                        arrayOf<Pair<String, Any?>>("clientId" to clientId, "title" to "审核客户")),
                ClientFragment.auditRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any audit result, whatever its resultCode, triggers the non-reload CLIENT event, which
        // ClientFragment turns into a visitor-list reload.
        when (requestCode) {
            ClientFragment.auditRequestCode -> {
                Bus.post(HomeBottomTabClickEvent(position = HomeTabType.CLIENT.type, isReLoad = false))
            }
        }
    }

    override fun initListener() {
        super.initListener()
        SalesModeRepository.addListener(refreshListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        SalesModeRepository.removeListener(refreshListener)
    }

    /**
     * Returns true only when the module type is sales and authorization was requested again;
     * otherwise it returns false and does nothing.
     */
    val refreshListener = object : SalesModeRepository.Listener {
        override fun handleSalesMode(): Boolean {
            if (BaseConstant.moduleType == OrderType.sales.key) {
                requestAuthorizationElements()
                return true
            }
            return false
        }
    }
}
