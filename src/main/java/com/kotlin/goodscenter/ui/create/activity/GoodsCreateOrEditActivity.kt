/*
 * Drives a goods form split over two fragments that are both handed the same GoodsAddBean. In edit
 * mode, reload asks for the goods and, on its result, for its inventory. Only after that second
 * result does it show the content and pass the new bean to both fragments; a failure on either
 * request swaps in an error page instead. Saving validates both fragments and sends the bean to
 * the add or update path. On success it starts both fragments' async tasks with the returned id
 * and finishes with that id.
 */
package com.kotlin.goodscenter.ui.create.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.kotlin.base.data.protocol.goods.CommonGoodsUpdateResp
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.base.ext.toast
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.business.widget.BusinessStatePage
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsAddBean
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.ui.create.fragment.GoodsBaseMesageFragment
import com.kotlin.goodscenter.ui.create.fragment.GoodsMoreMessageFragment
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 新增或编辑商品（参数 GOODSID 为编辑的商品，没有为新增）：基本信息（GoodsBaseMesageFragment）与更多信息
 * （GoodsMoreMessageFragment），两者校验通过后保存，保存后上传本地图片。编辑时先取商品与各规格的库存
 * （加载中、出错可重新加载），可复制为新商品；新增时可重置；一键导入图片前先检查。
 */
class GoodsCreateOrEditActivity : BaseGoodsMvpActivity(), CoroutineScope by MainScope() {

    /** 表单的商品（CopyGoodsBeanAction、ResetViewLambda 换掉它） */
    @get:JvmName("goodsAddBeanValue")
    @set:JvmName("goodsAddBeanValue")
    var goodsAddBean = GoodsAddBean()

    /** 新增（PAGE_CREATE）或编辑（PAGE_EDIT），也叫 launchType */
    var pageType = PAGE_CREATE

    /**
     * Each fragment is created on first access and then kept, so later setGoodsData and refresh
     * calls reach the instance already placed in its container.
     */
    val goodsBaseFragment by lazy(GoodsBaseMesageFragmentLambda)
    val goodsMoreFragment by lazy(GoodsMoreMessageFragmentLambda)

    private var goodsId = 0L
    /**
     * Set false when a save succeeds or its add or update request fails. save returns at once
     * while it is true, so a second tap cannot send a second request.
     */
    private var working = false
    /**
     * Assigned in initViews; reload and onRequestFailed use it, so loadFirstPage must not run
     * before initViews.
     */
    private lateinit var stateContainer: MultiStateContainer

    override fun getLayoutId() = R.layout.activity_goods_create_or_edit

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsCreateOrEditActivity(this)
    }

    override fun readIntentExtras(savedInstanceState: Bundle?) {
        goodsId = intent.getLongExtra(GOODSID, 0)
        // Example: a GOODSID of 0, missing or negative gives defaultPageType, which is
        // PAGE_CREATE; 1024 gives PAGE_EDIT.
        pageType = if (goodsId > 0) PAGE_EDIT else defaultPageType()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        stateContainer = findViewById(R.id.mStateContainer)
        goodsBaseFragment.setGoodsData(goodsAddBean, pageType)
        goodsMoreFragment.setGoodsData(goodsAddBean, pageType)
        supportFragmentManager.beginTransaction().replace(R.id.baseContainer, goodsBaseFragment)
            .replace(R.id.moreContainer, goodsMoreFragment).commitNow()
        prepareGoodsFragments()
    }

    override fun initListeners() {
        findViewById<View>(R.id.tvCopy).setOnClickListener { copyGoods() }
        findViewById<View>(R.id.tvReset).setOnClickListener {
            showConfirmDialog("确定清空已填写的内容？") { ResetViewLambda(GoodsAddBean(), this).invoke() }
        }
        findViewById<View>(R.id.tvImportPic).setOnClickListener { launch { GoodsImportCheck(this@GoodsCreateOrEditActivity).run() } }
        findViewById<View>(R.id.mSaveBtn).setOnClickListener { save() }
    }

    override fun loadFirstPage() {
        // In create mode nothing is fetched, and the form keeps the empty bean set in initViews.
        if (pageType == PAGE_EDIT) reload()
    }

    /** 取编辑的商品（然后是它的库存），其间显示加载中 */
    fun reload() {
        stateContainer.show(LoadingState, MultiStateCallbackAdapter(GoodsCreateOrEditActivityLoadAsyncDataLambda))
        mPresenter.getGoodsEdit(EDIT_PATH, goodsId)
    }

    override fun onCommonGoodsEditResult(path: String, result: GoodsEditBean) {
        // originGoodsBean is a JSON round-trip copy of the result, so later edits to goodsEditBean
        // leave that snapshot untouched.
        updateGoodsAddBean(GoodsAddBean(goodsEditBean = result, originGoodsBean = JsonUtils2.fromJson(JsonUtils2.toJson(result), GoodsEditBean::class.java)))
        // Inventory is requested only after the goods arrives, because the handler below needs its
        // SKUs already in goodsAddBean.
        mPresenter.getGoodsListInventory(INVENTORY_PATH, goodsId)
    }

    override fun onCommonGoodsListInventoryResult(path: String, result: List<InventoryInfoBean>) {
        SkuInventoryHandler(goodsAddBean.goodsEditBean?.skus, result, goodsAddBean.originGoodsBean?.skus).run()
        stateContainer.showContent()
        // updateGoodsAddBean replaced the bean the fragments received in initViews, so both are
        // given the new one before being refreshed.
        goodsBaseFragment.setGoodsData(goodsAddBean, pageType)
        goodsMoreFragment.setGoodsData(goodsAddBean, pageType)
        prepareGoodsFragments()
        goodsBaseFragment.refreshFragment()
        goodsMoreFragment.refreshFragment()
    }

    override fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // A failed save clears working so the button responds again. It then falls through to
        // return false, leaving the error to the base handling.
        if (path == ADD_PATH || path == UPDATE_PATH) setWorking(false)
        if (path != EDIT_PATH && path != INVENTORY_PATH) return false
        val page = BusinessStatePage(text)
        AuthorizationErrorStateLambda(this).invoke(page)
        // Returning true for the edit and inventory paths makes the base class only hide loading;
        // the state page then takes over.
        stateContainer.show(page, MultiStateListenerAdapter(GoodsCreateOrEditActivityLoadBusinessDataLambda))
        return true
    }

    /** 标题与按钮随新增、编辑而变：编辑可复制为新商品，新增可重置 */
    fun prepareGoodsFragments() {
        findViewById<TextView>(R.id.tvTitle).text = if (pageType == PAGE_EDIT) "编辑商品" else "新增商品"
        findViewById<View>(R.id.tvCopy).visibility = if (pageType == PAGE_EDIT) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tvReset).visibility = if (pageType == PAGE_EDIT) View.GONE else View.VISIBLE
    }

    /** 以正在编辑的商品为底新增一个商品（没有 id、版本与库存） */
    private fun copyGoods() {
        // Called before the JSON copy, so the copy is taken after the base fragment has collected
        // its data.
        goodsBaseFragment.collectGoodsData()
        val source = JsonUtils2.fromJson(JsonUtils2.toJson(goodsAddBean), GoodsAddBean::class.java).apply {
            goodsEditBean?.goodsId = null
            goodsEditBean?.ver = null
            // The copy keeps no id, ver or original snapshot tying it to the goods being edited.
            originGoodsBean = null
        }
        CopyGoodsBeanAction(source, this).invoke()
        launch {
            goodsBaseFragment.handleCopyGoodsBean()
            goodsMoreFragment.handleCopyGoodsBean()
        }
    }

    private fun save() {
        if (working) return
        launch {
            // The || stops at the first failure, so the more-info fragment is not validated when
            // the base info is invalid.
            if (!goodsBaseFragment.isGoodsValid() || !goodsMoreFragment.isGoodsValid()) return@launch
            InnerStartWorkAction(this@GoodsCreateOrEditActivity).run()
            // Example: PAGE_EDIT sends to UPDATE_PATH and anything else to ADD_PATH; goodsEditBean
            // must be non-null here or !! throws.
            mPresenter.saveGoods(if (pageType == PAGE_EDIT) UPDATE_PATH else ADD_PATH, goodsAddBean.goodsEditBean!!)
        }
    }

    override fun commonPostCommonGoodsUpdateResp(path: String, result: CommonGoodsUpdateResp) {
        setWorking(false)
        dismissProgress()
        val name = goodsAddBean.goodsEditBean?.goodsName.orEmpty()
        goodsBaseFragment.startAsyTask(result.goodsId.toString(), name)
        goodsMoreFragment.startAsyTask(result.goodsId.toString(), name)
        toast("保存成功")
        setResult(Activity.RESULT_OK, Intent().putExtra(GOODSID, result.goodsId))
        finish()
    }

    /**
     * These explicit accessors can exist beside the goodsAddBean property only because its
     * accessors carry the JVM name goodsAddBeanValue; otherwise the signatures would clash.
     */
    fun getGoodsAddBean() = goodsAddBean

    fun setGoodsAddBean(bean: GoodsAddBean) {
        goodsAddBean = bean
    }

    fun updateGoodsAddBean(bean: GoodsAddBean) = setGoodsAddBean(bean)

    fun getLaunchType() = pageType

    fun setLaunchType(type: Int) {
        pageType = type
    }

    fun updatePageType(type: Int) = setLaunchType(type)

    fun setWorking(working: Boolean) {
        this.working = working
    }

    fun showSaveLoading() = showLoading(cancelable = false)

    fun showProgress() = showLoading()

    fun dismissProgress() = hideLoading()

    /** 确认框：确定时做 confirm，取消时做 cancel */
    fun showConfirmDialog(content: String, cancel: () -> Unit = ImportJdGoodsPicturesErrorAction(this), confirm: () -> Unit) {
        CommonDialog3.create(this, content, null, object : CommonDialog3.DialogListener {
            override fun onConfirm(dailog: CommonDialog3, text: String?) {
                dailog.dismiss()
                confirm()
            }

            override fun onCancel(dailog: CommonDialog3) {
                dailog.dismiss()
                cancel()
            }
        }).show()
    }

    override fun onDestroy() {
        // Cancelling MainScope stops coroutines started by save, copy and import before the
        // activity is torn down.
        cancel()
        super.onDestroy()
    }

    /** 加载中 */
    private object LoadingState : MultiState() {
        override fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View = ProgressBar(context)
    }

    companion object {
        const val GOODSID = "GOODSID"
        const val PAGE_CREATE = 0
        const val PAGE_EDIT = 1
        /**
         * Each path is both a request target and a key that onRequestFailed compares against to
         * choose its handling.
         */
        const val EDIT_PATH = "web/goods-srv/v1/Goods/Edit"
        const val ADD_PATH = "web/goods-srv/v1/Goods/Add"
        const val UPDATE_PATH = "web/goods-srv/v1/Goods/Update"
        const val INVENTORY_PATH = "web/stock-srv/v0/inventory/goods"

        @JvmStatic
        fun defaultPageType() = PAGE_CREATE

        @JvmStatic
        fun launchTypeForReset() = PAGE_CREATE

        @JvmStatic
        fun getBaseMessageFragment(activity: GoodsCreateOrEditActivity): GoodsBaseMesageFragment = activity.goodsBaseFragment

        @JvmStatic
        fun getMoreMessageFragment(activity: GoodsCreateOrEditActivity): GoodsMoreMessageFragment = activity.goodsMoreFragment
    }
}
