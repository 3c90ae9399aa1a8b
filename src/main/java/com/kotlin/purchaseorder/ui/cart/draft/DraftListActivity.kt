/*
 * Shows a paged list of purchase-cart drafts with pull-to-refresh, load-more, swipe-to-delete and
 * tap-to-restore. Each request goes through mPresenter with a path string. Results come back
 * through onDraftListResult, onDraftRequestResult or onRequestFailed, which tell requests apart by
 * that same path. The isRefreshing and isLoadingMore flags let only one list request run at a
 * time, and the adapter's data list is the one store of items that every handler reads. Deleting a
 * draft reloads the list; restoring one switches the home tab to the cart and closes the screen.
 */
package com.kotlin.purchaseorder.ui.cart.draft

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.DimenUtils
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.ProgressDialog
import com.kotlin.base.widgets.tkrefreshlayout.CommonLoadingView
import com.kotlin.base.widgets.tkrefreshlayout.CommonRefreshView
import com.kotlin.base.widgets.toolbar.TextMarketHeaderBar
import com.kotlin.business.utils.setEmptyHolderView
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.adapter.DraftListAdapter
import com.kotlin.purchaseorder.data.protocol.cart.DraftListReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.data.protocol.order.DraftBean
import com.kotlin.purchaseorder.data.protocol.order.DraftListInfo
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.ui.cart.base.BaseCartMvpActivity
import com.kotlin.purchaseorder.util.showCartConfirmDialog
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import kotlin.Lazy

class DraftListActivity : BaseCartMvpActivity() {

  var progressDialog: ProgressDialog? = null

  /**
   * Built once by ensureItemDecoration and reused after that.
   */
  var itemDecoration: RecyclerView.ItemDecoration? = null

  /**
   * Replaced by a new adapter in setupRecyclerView. getDraftList reads this adapter's data, so it
   * must stay non-null.
   */
  var adapter: DraftListAdapter? = DraftListAdapter()
  /**
   * Views are looked up on first access, so that access must come after the layout from
   * getLayoutId is in place.
   */
  private val refreshLayoutLazy: Lazy<TwinklingRefreshLayout> = lazy {
    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)
  }
  private val recyclerViewLazy: Lazy<SwipeRecyclerView> = lazy {
    findViewById<SwipeRecyclerView>(R.id.mRecyclerView)
  }
  private val tabHeaderBarLazy: Lazy<TextMarketHeaderBar> = lazy {
    findViewById<TextMarketHeaderBar>(R.id.mTabHeaderBar)
  }

  /**
   * These two flags are set before a list request is sent and cleared when its result or failure
   * arrives. While either is set, refreshList and loadMore send nothing.
   */
  private var isLoadingMore: Boolean = false
  private var isRefreshing: Boolean = false
  /**
   * Replaced with a fresh instance on every reload. Load-more only changes its after cursor.
   */
  @Volatile
  private var request: DraftListReq = DraftListReq()
  /**
   * Holds the paging state from the latest response that included one; loadMore reads its
   * endCursor.
   */
  private var pageInfo: PageInfo? = null
  private var draftList: List<DraftBean> = ArrayList()


  override fun getLayoutId(): Int {
    return R.layout.p_activity_draft_list
  }

  override fun injectComponent(orderCenterComponent: OrderCenterComponent?) {
    orderCenterComponent?.injectDraftListActivity(this)
  }

  override fun initView(savedInstanceState: Bundle?) {
    setupRecyclerView()
  }

  /**
   * Swipe menus are enabled only while there are items, so the empty placeholder can't be swiped.
   * Tapping the placeholder triggers a reload.
   */
  private fun updateEmptyView(controllSwipeItemMenuEnabled: Boolean = true) {
    with(getRecyclerView()) {
      setSwipeItemMenuEnabled(getDraftList().isNotEmpty())
    }
    if (getDraftList().isEmpty()) {
      //空缺省占位图
      adapter?.setEmptyHolderView(this, R.drawable.defaultpage_image_zwsj_h, "暂无数据") {
        reloadDraftList()
      }
    }
  }

  override fun loadData() {
    reloadDraftList()
  }

  override fun initEvent() {
    initRefreshListener()

    getTabHeaderBar()?.rightIcon?.setOnClickListener { view: View? ->
      onRightIconClick(view)
    }
  }

  /**
   * Only a failed list request resets the flags and stops both spinners; otherwise the next pull
   * would be blocked. The base class still handles the failure afterwards.
   */
  override fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
    if (path == "web/order-srv/v1/PurchaseCart/DraftList") {
      isRefreshing = false
      isLoadingMore = false
      getRefreshLayout()?.finishRefreshing()
      getRefreshLayout()?.finishLoadmore()
      updateEmptyView()
    }
    return super.onRequestFailed(text, path, code, exception)
  }

  /**
   * When the response has no pageInfo, the previous one is kept. A refresh replaces the items and
   * a load-more appends them. If neither flag is set, the items are dropped.
   */
  override fun onDraftListResult(path: String, result: DraftListInfo) {
    result.pageInfo?.let { pageInfo = it }
    if (isRefreshing) {
      runOnUiDelayed {
        getDraftList().clear()
        result?.list?.let { getDraftList().addAll(it) }
        adapter?.setList(getDraftList())
        getRefreshLayout()?.finishRefreshing()
        updateLoadState(result)
        isRefreshing = false
        updateEmptyView()

      }
    } else if (isLoadingMore) {
      runOnUiDelayed {
        result?.list?.let { adapter?.addData(it) }
        updateLoadState(result)
        isLoadingMore = false
        updateEmptyView()
      }
    }
  }

  /**
   * Delete and restore both arrive here and are told apart by path.
   */
  override fun onDraftRequestResult(path: String, result: DraftReq) {
    when (path) {
      "web/order-srv/v1/PurchaseCart/DeleteDraft" -> {
        reloadDraftList()
      }
      "web/order-srv/v1/PurchaseCart/LoadFromDraft" -> {
        // Tells the home screen to show the cart tab before this screen closes.
        Bus.send(HomeTabStatusEvent(HomeTabType.CART))
        finish()
      }
    }
  }

  /**
   * Adds a single right-side item, so position 0 of the right menu is always delete.
   */
  private val swipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
    val dp80: Int = resources.getDimensionPixelSize(com.kotlin.goodscenter.R.dimen.theme_dimes_form_item_general_height_60dp)

    val width: Int = dp80
    val fontSize: Int = DimenUtils.getDimensionPixelSize(R.dimen.dp_14)

    // 添加右侧的，如果不添加，则右侧不会出现菜单。
    swipeRightMenu.addMenuItem(
        SwipeMenuItem(this)
            .setBackground(com.kotlin.goodscenter.R.drawable.ic_action_delete)
            .setText("删除")
            .setTextSize(fontSize)
            .setTextColor(Color.WHITE)
            // 各种文字和图标属性设置。
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
  }


  private val menuItemClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
    // 关闭侧滑菜单
    menuBridge.closeMenu()

    val direction: Int = menuBridge.direction
    val menuPosition: Int = menuBridge.position

    // adapterPosition indexes the adapter's data list, the same list that getDraftList returns.
    if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0){
      val draftList = getDraftList()
      val draftBean = draftList[adapterPosition]
      // The delete request is sent only after the user confirms.
      showCartConfirmDialog("是否确认删除该草稿单？"){
        mPresenter.deleteDraft("web/order-srv/v1/PurchaseCart/DeleteDraft", DraftReq().apply {
          draftId = draftBean.draftId
        })
      }
    }
  }

  private fun setupRecyclerView() {
    // With auto load-more off, the next page loads only when the user pulls up at the bottom.
    getRefreshLayout()?.setAutoLoadMore(false)
    val headerView = CommonRefreshView(this)
    getRefreshLayout().setHeaderView(headerView)
    val bottomView = CommonLoadingView(this)
    getRefreshLayout().setBottomView(bottomView)

    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    val recyclerView = getRecyclerView()
    recyclerView.layoutManager = layoutManager
    recyclerView.addItemDecoration(ensureItemDecoration())
    recyclerView.setSwipeMenuCreator(swipeMenuCreator)
    recyclerView.setOnItemMenuClickListener(menuItemClickListener)
    adapter = DraftListAdapter().apply {
      animationEnable = true
    }
    adapter?.isAnimationFirstOnly = true
    recyclerView.adapter = adapter

    // Shows the empty placeholder before the first response arrives.
    updateEmptyView(false)

    // Tapping a row restores that draft; the reply is handled in onDraftRequestResult.
    adapter?.setOnItemClickListener { _, _, position ->
      val draftList = getDraftList()
      val draftBean = draftList[position]
      mPresenter.loadFromDraft("web/order-srv/v1/PurchaseCart/LoadFromDraft", DraftReq().apply {
        draftId = draftBean?.draftId
      })
    }
  }

  private fun onRightIconClick(view: View?) {
    // The toast is placed at a fixed offset below the header bar's y position.
    ToastUtils.show("草稿单只保留近 7 天的数据，\n草稿单提交采购单后，将会被删除", 1, getTabHeaderBar().y.toInt() + DimenUtils.getDimensionPixelSize(R.dimen.dp_127))
  }

  protected fun ensureItemDecoration(): RecyclerView.ItemDecoration {
    if (itemDecoration == null) {
      itemDecoration = DefaultItemDecoration(
          ContextCompat.getColor(
              BaseApplication.context,
              com.kotlin.goodscenter.R.color.theme_color_bg_up_pda_line
          ),
          DimenUtils.getScreenSize()[0].toInt(),
          DimenUtils.getDimensionPixelSize(R.dimen.dp_10)
      )
    }
    return itemDecoration!!
  }

  /**
   * When the list is empty, any leftover flags and spinners are cleared first, so an earlier stuck
   * request can't block a reload. Example: empty list with isLoadingMore true leads to a reset and
   * the request goes out. Non-empty list with isRefreshing true returns with no request.
   */
  protected fun refreshList(method: (Boolean) -> Unit) {
    var isShowLoading = false
    if (getDraftList().isEmpty()) {
      isShowLoading = true
      isLoadingMore = false
      isRefreshing = false
      getRefreshLayout()?.finishRefreshing()
      getRefreshLayout()?.finishLoadmore()
    }
    if (isRefreshing || isLoadingMore) {
      return
    }

    // Set before invoke, so a second call that arrives before the result is ignored.
    isRefreshing = true
    request.apply {
      // An empty cursor means the request starts from the first page.
      after = ""
    }

    method.invoke(isShowLoading)
  }

  /**
   * Starts again from the first page with a new request and empty paging state. Used on first
   * load, pull-down, placeholder tap and after a delete.
   */
  private fun reloadDraftList() {
    refreshList {
      request = DraftListReq()
      pageInfo = PageInfo()
      mPresenter.loadDraftList("web/order-srv/v1/PurchaseCart/DraftList", request)

    }

  }

  /**
   * Uses the endCursor from the last response as the after cursor, so the next page continues from
   * there.
   */
  private fun loadMore(method: () -> Unit) {
    if (isLoadingMore || isRefreshing) {
      return
    }
    isLoadingMore = true
    request.apply {
      after = pageInfo?.endCursor
    }

    method.invoke()
  }

  private fun initRefreshListener() {
    getRefreshLayout()?.setOnRefreshListener(object : RefreshListenerAdapter() {
      override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
        // The reload runs after a one-second delay; load-more waits 500 ms.
        runOnUiDelayed(1000L) {
          reloadDraftList()
        }
      }

      override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
        runOnUiDelayed(500L) {
          loadMore {
            mPresenter.loadDraftList("web/order-srv/v1/PurchaseCart/DraftList", request)
          }
        }
      }
    })
  }

  /**
   * Load-more stays enabled only when the response reports hasNextPage as true. Example: pageInfo
   * missing, or hasNextPage false, turns load-more off.
   */
  private fun updateLoadState(shopcartList: DraftListInfo?) {
    if (shopcartList?.pageInfo != null && shopcartList.pageInfo?.hasNextPage!!) {
      getRefreshLayout()?.finishLoadmore()
      getRefreshLayout()?.setEnableLoadmore(true)
      return
    }

    getRefreshLayout()?.finishLoadmore()
    getRefreshLayout()?.setEnableLoadmore(false)
  }

  /**
   * Returns the adapter's own list. A refresh clears it and refills it in place.
   */
  private fun getDraftList() = adapter?.data!!

  private fun getRefreshLayout(): TwinklingRefreshLayout {
    return refreshLayoutLazy.value
  }

  private fun getRecyclerView(): SwipeRecyclerView {
    return recyclerViewLazy.value
  }

  private fun getTabHeaderBar(): TextMarketHeaderBar {
    return tabHeaderBarLazy.value
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismisses the dialog only if one was assigned.
    progressDialog?.dismiss()
  }
}
