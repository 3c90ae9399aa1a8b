/*
 * Shows the official client list with per-row swipe actions and a batch mode for enabling or
 * disabling many clients at once. The base list fragment supplies loading, authorization and
 * filter-tip plumbing, and this class plugs in through its overrides. Selection lives in each
 * Client's isCheck flag inside adapter.data, so the count, the selected ids and the select-all box
 * are all derived from that list. Batch mode is tied to the visibility of bottomLayout and the
 * adapter's isBatchMode flag; enterBatchMode and exitBatchMode keep the two in step. Every status
 * change goes through showConfirmDialog, and after a successful update it leaves batch mode and
 * reloads the list.
 */
package com.kotlin.clientcenter.ui.client.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.data.utils.HttpBusinessConstant
import com.kotlin.base.ext.execute
import com.kotlin.base.ext.setVisible
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.utils.ErrorLogger
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.base.widgets.CommonFilterTipsView
import com.kotlin.base.widgets.toolbar.SearchFilterSubHeaderBar
import com.kotlin.business.respository.AuthorizationRepository
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.adapter.BaseClientListAdapter
import com.kotlin.clientcenter.adapter.OfficialClientListAdapter
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.request.UpdateClientStatusRequest
import com.kotlin.clientcenter.data.protocol.response.UpdateClientStatusInBatchesResult
import com.kotlin.clientcenter.data.respository.ClientRepository
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.ui.client.base.BaseClientListFragment
import com.kotlin.clientcenter.ui.client.detail.ClientDetailActivity
import com.kotlin.clientcenter.ui.client.edit.ClientEditActivity
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean
import com.kotlin.goodscenter.data.protocol.OperateDataList
import com.kotlin.goodscenter.ui.home.GoodsOperateDialogFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.jetbrains.anko.internals.AnkoInternals

class OfficialFragment : BaseClientListFragment() {
    companion object {
        /**
         * Cap on checked clients, enforced in selectAllClients, loadCustomData and onItemClick;
         * the tip text hardcodes the same 500.
         */
        const val MAX_SELECT_COUNT = 500
        /**
         * Request code for the edit screen opened from the swipe menu; onActivityResult reloads
         * the list only when that screen returns RESULT_OK.
         */
        private val EDIT_REQUEST_CODE = 0x01
        fun getEditRequestCode() = EDIT_REQUEST_CODE
    }

    lateinit var mRecyclerview: RecyclerView

    /**
     * The ids 0 and 1 are the keys matched in showOperateDialog's when: 0 sends status "T", 1
     * sends "F".
     */
    private val operateList = listOf(
        GoodsOperateBean(0, "批量启用", R.drawable.icon_plqy, true),
        GoodsOperateBean(1, "批量停用", R.drawable.icon_plty, true)
    )

    private var operateDialog: GoodsOperateDialogFragment? = null
    private var searchFilterBar: SearchFilterSubHeaderBar? = null

    var filterTipsBean: CommonFilterTipsBean? = null

    private var bottomLayout: FrameLayout? = null
    private var optionLayout: RelativeLayout? = null
    private var optionButton: Button? = null
    private var cancelButton: Button? = null
    private var checkoutTipView: TextView? = null
    private var checkAllBox: CheckBox? = null
    private lateinit var refreshLayout: TwinklingRefreshLayout
    private lateinit var filter_tips_layout: CommonFilterTipsView

    /**
     * Answers the repository's authorization request only when the current order type is sales;
     * otherwise it returns false and does nothing. Added in initListener and removed in onDestroy.
     */
    val permissionListener: AuthorizationRepository.Listener = object : AuthorizationRepository.Listener {
        override fun onRequestAuthorization(): Boolean {
            if (BaseConstant.orderTypeKey() == OrderType.sales.key) {
                requestAuthorization()
                return true
            }
            return false
        }
    }

    override fun getLayoutId(): Int = R.layout.c_fragment_official

    override fun initViews(view: View) {
        searchFilterBar = view.findViewById(R.id.mSearchFilterBar)
        filter_tips_layout = view.findViewById(R.id.filter_tips_layout)
        mRecyclerview = view.findViewById(R.id.mRecyclerview)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        checkAllBox = view.findViewById(R.id.checkBoxCheckAll)
        checkoutTipView = view.findViewById(R.id.tv_checkout_tip)
        cancelButton = view.findViewById(R.id.cancel)
        optionButton = view.findViewById(R.id.btnOption)
        optionLayout = view.findViewById(R.id.option_layout)
        bottomLayout = view.findViewById(R.id.fragmentBottomLayout)
    }
    /**
     * Assigned in createAdapter; every method that reads adapter assumes createAdapter has already
     * run.
     */
    lateinit var adapter: OfficialClientListAdapter
    override fun initListener() {
        super.initListener()
        searchFilterBar?.setMethod {
            loadClients(true, it)
        }
        searchFilterBar?.leftIcon?.setOnClickListener { onLeftIconClick(it) }
        // Registration happens on each initListener call and is paired with removeListener in
        // onDestroy.
        AuthorizationRepository.addListener(permissionListener)
    }


    override fun isBottomLayoutHidden(): Boolean {
        // A missing bottomLayout counts as hidden, so the result is true when the view is null.
        return bottomLayout?.isVisible?.not() ?: true
    }

    override fun createAdapter(): BaseClientListAdapter? {
        // Built with the order-create flag computed at creation time, so later authorization
        // changes do not reach this adapter instance.
        adapter = OfficialClientListAdapter(
            hasOrderCreateAuthorization = hasOrderCreateAuthorization(getAuthorizationElements())
        )
        return adapter
    }

    override fun getRequestUrl(): String = "web/ucenter-srv/v0/client/clients"

    override fun injectComponent(mClientComponent: ClientComponent?) {
        mClientComponent?.inject(this)
    }

    override fun hasOrderCreateAuthorization(clientListAuthorization: AuthorizationElements?): Boolean {
        return hasAuthorization(
            getAuthorizationElements(),
            AuthorizationPages.ClientListPage.Elements.orderCreate
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Re-reads the list view from the fragment's root when available, replacing the reference
        // set in initViews.
        view?.findViewById<RecyclerView>(R.id.mRecyclerview)?.let { mRecyclerview = it }
        // Swipe menus are attached only if the layout actually uses a SwipeRecyclerView; a plain
        // RecyclerView gets no row menu.
        if (mRecyclerview is SwipeRecyclerView) {
            (mRecyclerview as SwipeRecyclerView).setSwipeMenuCreator(swipeMenuCreator)
            (mRecyclerview as SwipeRecyclerView).setOnItemMenuClickListener(menuItemClickListener)
        }
        cancelButton?.setOnClickListener { onCancelClick(it) }
        checkAllBox?.setOnClickListener { selectAllClients(it) }
        optionButton?.setOnClickListener { showOperateDialog(it) }
    }

    /**
     * Copies the select-all box state onto every row. When unchecking, the cap test never fires,
     * so all rows are cleared. When checking, the count is recomputed before each row: with 600
     * unchecked rows, rows 1 to 500 get checked and the 501st triggers the tip and stops the loop.
     */
    private fun selectAllClients(view: View) {
        for (client in adapter.data) {
            if (this.getSelectedCount() >= OfficialFragment.MAX_SELECT_COUNT && checkAllBox?.isChecked == true) {
                showTip(
                    "最多只能选择500条数据",
                    2, "", "知道了"
                )
                break
            }
            client.isCheck = checkAllBox?.isChecked == true
        }
        adapter.notifyDataSetChanged()
        updateSelectedTips()
    }

    /**
     * Each pick in the sheet opens a confirm dialog first, and the network update runs only from
     * its confirm callback. The sheet is dismissed right after any pick, while the confirm dialog
     * stays open on its own.
     */
    private fun showOperateDialog(view: View) {
        operateDialog =
            GoodsOperateDialogFragment.newInstance(OperateDataList(operateList)).setOperateListener(object : GoodsOperateDialogFragment.OperateListener {
                override fun onItemClick(item: GoodsOperateBean, position: Int) {
                    when (item.id) {
                        0 -> {
                            this@OfficialFragment.showConfirmDialog(
                                "确认批量启用客户？",
                                "已选${this@OfficialFragment.getSelectedCount()}位客户"
                            ) {
                                onShowLoadingWithDefaults(false)
                                ClientRepository.updateClientStatus(
                                    UpdateClientStatusRequest(
                                        "T",
                                        getSelectedClientIds()
                                    )
                                ).execute(object :
                                    ApiObserver<UpdateClientStatusInBatchesResult>() {
                                    override fun onNext(t: UpdateClientStatusInBatchesResult) {
                                        hideLoading()
                                        ToastUtils.show("更新成功")
                                        // On success the selection is cleared and the list
                                        // reloaded; on error only the loading indicator is hidden,
                                        // so batch mode and the current selection remain for a
                                        // retry.
                                        this@OfficialFragment.exitBatchMode()
                                        loadClients()
                                    }

                                    override fun onError(e: Throwable?) {
                                        hideLoading()
                                        ErrorLogger.log(e)
                                    }

                                })
                            }
                        }
                        1 -> {
                            showConfirmDialog("确认批量停用客户？", "已选${getSelectedCount()}位客户") {
                                onShowLoadingWithDefaults(false)
                                ClientRepository.updateClientStatus(
                                    UpdateClientStatusRequest(
                                        "F",
                                        getSelectedClientIds()
                                    )
                                ).execute(object :
                                    ApiObserver<UpdateClientStatusInBatchesResult>() {
                                    override fun onNext(t: UpdateClientStatusInBatchesResult) {
                                        hideLoading()
                                        ToastUtils.show("更新成功")
                                        this@OfficialFragment.exitBatchMode()
                                        loadClients()
                                    }

                                    override fun onError(e: Throwable?) {
                                        hideLoading()
                                        ErrorLogger.log(e)
                                    }
                                })
                            }
                        }

                    }
                    operateDialog?.dismiss()
                }
            })
        operateDialog?.show(childFragmentManager, "GoodsOperateDialogFragment")
    }

    /**
     * Wraps the dialog callback so that method runs only on confirm and the dialog dismisses
     * itself either way.
     */
    fun showConfirmDialog(tip: String, hintContent: String, method: () -> Unit) {
        CommonDialog3.Builder.create(
            activity,
            tip,
            null,
            listener = DialogConfirmListener(method),
            isPositive = true,
            hintContent = hintContent
        ).show()
    }

    private class DialogConfirmListener(private val method: () -> Unit) :
        CommonDialog3.DialogListener {
        override fun onConfirm(dailog: CommonDialog3, text: String?) {
            // The action runs before dismiss, so the loading indicator it shows appears while the
            // dialog is still closing.
            this.method()
            dailog.dismiss()
        }

        override fun onCancel(dailog: CommonDialog3) {
            dailog.dismiss()
        }
    }

    /**
     * Builds three right-side items per row in a fixed order, and onMenuItemClick relies on that
     * order: position 0 edits, 1 enters batch mode, 2 toggles status.
     */
    private inner class OfficialSwipeMenuCreator : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int) {

            // With no data the row gets no menu items at all.
            if (adapter.data.isNullOrEmpty()) return
            val height =
                resources.getDimensionPixelSize(R.dimen.theme_dimes_form_item_general_height_60dp)
            val textSize = DimenUtils.getDimensionPixelSize(R.dimen.dp_14)
            val item1 = SwipeMenuItem(activity)
                    .setImage(R.drawable.ic_action_goods_edit).setText("编辑").setTextSize(textSize).setTextColor(Color.WHITE).setWidth(height).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(item1)
            val item2 = SwipeMenuItem(activity)
                    .setImage(R.drawable.ic_action_goods_option).setText("多选\n操作").setTextSize(textSize).setTextColor(Color.WHITE).setWidth(height).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(item2)


            val clients = adapter.data[position]
            // Only the third item depends on the row: a row whose status equals STATUS_TRUE shows
            // the disable label and delete icon, any other status shows the enable label.
            val isEnable = clients.status == HttpBusinessConstant.STATUS_TRUE
            val title = if (isEnable) {
                "停用"
            } else {
                "启用"
            }
            val iconId = if (isEnable) {
                R.drawable.ic_action_delete
            } else {
                R.drawable.bg_enable_client
            }
            val item3 = SwipeMenuItem(activity)
                    .setImage(iconId).setText(title).setTextSize(textSize).setTextColor(Color.WHITE).setWidth(height).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(item3)
        }
    }

    private val swipeMenuCreator: OfficialSwipeMenuCreator = OfficialSwipeMenuCreator()

    private val menuItemClickListener = OnItemMenuClickListener { menu, position ->
        onMenuItemClick(menu, position)
    }

    /**
     * Handles a tap on a swipe menu item; the menu is closed first so it does not stay open behind
     * the confirm dialog or the next screen.
     */
    private fun onMenuItemClick(menu: SwipeMenuBridge, position: Int) {
        menu.closeMenu()
        val clickMenuPosition = menu.direction
        val menuPosition = menu.position
        // -1: a menu on the right side was clicked
        if (clickMenuPosition == -1) {
            // Indexes by the adapter position of the swiped row, so adapter.data must still hold
            // that row.
            val client = adapter.data[position]
            when (menuPosition) {
                1 -> {
                    enterBatchMode()
                }
                2 -> {
                    // Mirrors the label choice in OfficialSwipeMenuCreator: an enabled row sends
                    // "F", any other row sends "T".
                    if (client.status == HttpBusinessConstant.STATUS_TRUE) {
                        showConfirmDialog("确认停用该客户吗？", "") {
                            onShowLoadingWithDefaults(false)
                            ClientRepository.updateClientStatus(
                                UpdateClientStatusRequest(
                                    "F",
                                    arrayListOf(client.clientId ?: 0L)
                                )
                            ).execute(object :
                                ApiObserver<UpdateClientStatusInBatchesResult>() {
                                override fun onNext(t: UpdateClientStatusInBatchesResult) {
                                    hideLoading()
                                    ToastUtils.show("更新成功")
                                    // Exiting batch mode also clears any selection made earlier,
                                    // even though only one client was updated.
                                    this@OfficialFragment.exitBatchMode()
                                    loadClients()
                                }

                                override fun onError(e: Throwable?) {
                                    hideLoading()
                                    ErrorLogger.log(e)
                                }
                            })
                        }
                    } else {
                        showConfirmDialog("确认启用该客户吗？", "") {
                            onShowLoadingWithDefaults(false)
                            ClientRepository.updateClientStatus(
                                UpdateClientStatusRequest(
                                    "T",
                                    arrayListOf(client.clientId ?: 0L)
                                )
                            ).execute(object :
                            ApiObserver<UpdateClientStatusInBatchesResult>() {
                        override fun onNext(t: UpdateClientStatusInBatchesResult) {
                            hideLoading()
                            ToastUtils.show("更新成功")
                            this@OfficialFragment.exitBatchMode()
                            loadClients()
                        }

                        override fun onError(e: Throwable?) {
                            hideLoading()
                            ErrorLogger.log(e)
                        }
                    })
                        }
                    }
                }
                0 -> {
                    // Checks the detail page's edit element, which requestAuthorization fetches
                    // into AuthorizationRepository.
                    if (AuthorizationRepository.isAuthorized(
                            AuthorizationPages.ClientDetailPage.pageName,
                            AuthorizationPages.ClientDetailPage.Elements.edit
                        )
                    ) {
                        startActivityForResult(
                            AnkoInternals.createIntent(
                                requireActivity(),
                                ClientEditActivity::class.java,
                                arrayOf("clientId" to client.clientId.toString(), "title" to "编辑客户")
                            ),
                            EDIT_REQUEST_CODE
                        )
                    } else {
                        ToastUtils.show("您没有“编辑客户”权限\n无法进行相关操作")
                    }
                }
            }
        }
    }

    /**
     * When select-all is on in batch mode, freshly loaded clients are checked too, stopping with
     * the tip once 500 rows are checked across the whole adapter. The selected-count tip is
     * refreshed 100 ms later rather than immediately.
     */
    override fun loadCustomData(clients: List<Client>?) {
        super.loadCustomData(clients)
        if(checkAllBox?.isChecked==true&&bottomLayout?.isVisible==true){
            if (clients != null) {
                for (client in clients) {
                    if (this@OfficialFragment.getSelectedCount() >= OfficialFragment.MAX_SELECT_COUNT) {
                        showTip(
                            "最多只能选择500条数据",
                            2, "", "知道了"
                        )
                        break
                    }
                    client.isCheck=true
                }
            }
            adapter.notifyDataSetChanged()
        }

        if (bottomLayout?.isVisible == true) {
            postDelayed(100) { updateSelectedTips() }
        }
    }

    private fun onCancelClick(view: View) {
        exitBatchMode()
    }

    /**
     * Shows the bottom bar, switches the adapter to checkbox mode, and adds 60dp of bottom padding
     * to the list while the bar is visible.
     */
    private fun enterBatchMode() {
        bottomLayout?.setVisible(true)
        adapter.isBatchMode = (true)
        adapter.notifyDataSetChanged()
        mRecyclerview.setPadding(
            mRecyclerview.paddingLeft,
            mRecyclerview.paddingTop,
            mRecyclerview.paddingRight,
            DimenUtils.getDimensionPixelSize(R.dimen.dp_60)
        )
        updateSelectedTips()
    }

    /**
     * Replaces the filter tips with a selected count, for example three checked rows give a count
     * of 3.
     */
    private fun updateSelectedTips() {
        updateFilterTipsView(CommonFilterTipsBean("已选：", "${this.getSelectedCount()}"))
    }


    /**
     * Undoes enterBatchMode step by step and also unchecks every row and the select-all box, then
     * puts back the default filter tips and zero bottom padding.
     */
    private fun exitBatchMode() {
        this.checkAllBox?.isChecked=false
        updateFilterTipsView(this.getDefaultFilterTips())
        bottomLayout?.setVisible(false)
        adapter.data.forEach { it.isCheck = false }
        adapter.isBatchMode = (false)
        adapter.notifyDataSetChanged()
        mRecyclerview.setPadding(
            mRecyclerview.paddingLeft,
            mRecyclerview.paddingTop,
            mRecyclerview.paddingRight,
            DimenUtils.getDimensionPixelSize(R.dimen.dp_0)
        )
    }

    /**
     * In batch mode a tap toggles the row's check instead of opening details. Checking a 501st row
     * is refused with the tip, while unchecking is always allowed and also clears the select-all
     * box.
     */
    override fun onItemClick(view: View?, item: Client, type: String?) {
        if (isBatchMode()) {
            if (this.getSelectedCount() >= OfficialFragment.MAX_SELECT_COUNT && item.isCheck.not()) {
                showTip(
                    "最多只能选择500条数据",
                    2, "", "知道了"
                )
                return
            }
            item.isCheck = item.isCheck.not()
            adapter.notifyDataSetChanged()
            if (item.isCheck.not()) {
                checkAllBox?.isChecked=false
            }
            updateSelectedTips()
            return
        }
        // Outside batch mode it opens the client detail screen, using the add-client request code
        // that onActivityResult turns into a tab refresh event.
        startActivityForResult(
            AnkoInternals.createIntent(
                requireActivity(),
                ClientDetailActivity::class.java,
                arrayOf("clientId" to item.clientId.toString())
            ),
            ClientFragment.addClientRequestCode
        )
    }

    /**
     * Keeps filterTipsBean equal to the last bean shown in the view.
     */
    override fun updateFilterTipsView(filter: CommonFilterTipsBean) {
        filter_tips_layout.setData(filter)
        this.filterTipsBean = filter
    }

    private fun onRightIconClick(elements: AuthorizationElements? ,view: View) {
        openAuthorization(elements)
    }

    /**
     * Runs only when logged in. It loads the list page's elements through the presenter and also
     * fetches the detail page's elements, logging any error.
     */
    override fun requestAuthorization() {
        if (isLoggedIn()) {
            mPresenter?.loadAuthorizationElements(
                "web/ucenter-srv/v0/auth/elements",
                AuthorizationPages.ClientListPage.pageName,
                false
            )
            // the swipe menu's 编辑 reads the client detail page's elements from AuthorizationRepository
            mPresenter?.authorizationService?.getAuthorizationElements(AuthorizationPages.ClientDetailPage.pageName)?.subscribe({}, { ErrorLogger.log(it) })
        }
    }

    private fun onLeftIconClick(view: View) {
        showFilterSheet(searchFilterBar)
    }

    /**
     * Rebinds the right icon each time so its click opens authorization with the latest elements
     * passed in.
     */
    override fun bindRightIcon(clientListAuthorization: AuthorizationElements?) {
        super.bindRightIcon(clientListAuthorization)
        searchFilterBar?.rightIcon?.setOnClickListener { onRightIconClick(clientListAuthorization, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen's return posts a client-tab event with isRefresh false whatever the
        // result code.
        if (requestCode == ClientFragment.addClientRequestCode) {
            Bus.post(HomeBottomTabClickEvent(HomeTabType.CLIENT.type, isRefresh = false))
        }else if(requestCode == EDIT_REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK){
                loadClients()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AuthorizationRepository.removeListener(permissionListener)
    }

    /**
     * Collects the ids of checked rows in adapter order; a checked row with a null clientId makes
     * the !! throw.
     */
    fun getSelectedClientIds(): ArrayList<Long> = ArrayList<Long>().also { list ->
        getListAdapter()!!.data.forEach { if (it.isCheck) list.add(it.clientId!!) }
    }
    /**
     * Counts checked rows by scanning the whole adapter list on each call, so callers inside loops
     * re-scan every time.
     */
    fun getSelectedCount(): Int {
        var count = 0
        adapter.data.forEach { if (it.isCheck) count++ }
        return count
    }

    /**
     * Reads the flag set by enterBatchMode and exitBatchMode.
     */
    private fun isBatchMode(): Boolean = adapter.isBatchMode
}
