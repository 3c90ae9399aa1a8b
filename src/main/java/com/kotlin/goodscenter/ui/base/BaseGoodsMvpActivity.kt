package com.kotlin.goodscenter.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.goods.view.GoodsView
import com.kotlin.base.data.protocol.TagPrintResultInfo
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.CommonGoodsUpdateResp
import com.kotlin.base.data.protocol.goods.GoodsListBatchResp
import com.kotlin.base.data.protocol.goods.GoodsUnitGroupInfo
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.ShareGoodsInfoResp
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsInLib
import com.kotlin.base.data.protocol.goods.detail.SearchGoodListBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.remark.RemarkHistoryBeanList
import com.kotlin.base.data.protocol.setting.CustomFieidListInfo
import com.kotlin.base.data.protocol.setting.CustomField
import com.kotlin.base.data.protocol.share.GoodsShareQrResp
import com.kotlin.base.data.protocol.upload.CommonAliOssSpaceResp
import com.kotlin.base.data.protocol.upload.UploadTokenResult
import com.kotlin.goodscenter.data.protocol.CommonMatchGoodsResp
import com.kotlin.goodscenter.data.protocol.GoodsCostListInfo
import com.kotlin.settingcenter.data.protocol.goods.GoodsConfig
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean
import com.kotlin.base.rx.BaseException
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.goodscenter.injection.component.GoodsCategoryComponent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/**
 * 商品模块的页面基类：注入 GoodsPresenter，依次 readIntentExtras、initViews、initListeners、loadFirstPage；
 * 请求失败先交给 onRequestFailed，未处理的再提示。GoodsView 的回调默认什么也不做，页面覆盖它用到的。
 */
abstract class BaseGoodsMvpActivity : BaseMvpActivity<GoodsPresenter>(), GoodsView {

    private val handler = Handler(Looper.getMainLooper())

    override fun injectComponent() {
        injectComponent(GoodsCategoryComponent(mActivityComponent))
        mPresenter.mView = this
    }

    abstract fun injectComponent(mComponent: GoodsComponent2?)

    override fun initData(savedInstanceState: Bundle?) {
        readIntentExtras(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        initListeners()
    }

    override fun loadData() {
        loadFirstPage()
    }

    open fun readIntentExtras(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun loadFirstPage() {}

    /** 在主线程稍后执行 */
    fun runDelayed(delayMillis: Long = 0, method: () -> Unit) {
        handler.postDelayed({ if (!isFinishing) method() }, delayMillis)
    }

    /** 请求失败：返回 true 表示页面已处理，不再提示 */
    open fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false

    override fun onError(text: String, path: String, code: Long) {
        if (onRequestFailed(text, path, code, null)) hideLoading() else super.onError(text, path, code)
    }

    override fun onError(path: String, exception: Throwable?) {
        val code = (exception as? BaseException)?.code?.toLong() ?: 0L
        if (onRequestFailed(exception?.message, path, code, exception)) hideLoading()
        else super.onError(exception?.message ?: "", path, code)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun commonGetGoodsConfig(path: String, result: GoodsConfig) {}

    override fun commonPostCommonGoodsUpdateResp(path: String, result: CommonGoodsUpdateResp) {}

    override fun commonSearchReslut(type: Int, result: List<String>) {}

    override fun onCommonAliOssSpaceRespResult(path: String, result: CommonAliOssSpaceResp) {}

    override fun onCommonCartInfoResult(path: String, result: CartInfo) {}

    override fun onCommonCustomFieidListResult(path: String, customFieidList: CustomFieidListInfo) {}

    override fun onCommonCustomFieidResult(path: String, customField: CustomField) {}

    override fun onCommonGoodsCostListInfoResult(path: String, result: GoodsCostListInfo) {}

    override fun onCommonGoodsDetailAllResult(path: String, result: GoodsDetailBean) {}

    override fun onCommonGoodsDetailResult(path: String, result: GoodsDetailBean) {}

    override fun onCommonGoodsEditResult(path: String, result: GoodsEditBean) {}

    override fun onCommonGoodsListBatchRespResult(path: String, result: GoodsListBatchResp) {}

    override fun onCommonGoodsListInCartResResult(path: String, result: GoodsListInCartRes) {}

    override fun onCommonGoodsListInventoryResult(path: String, result: List<InventoryInfoBean>) {}

    override fun onCommonGoodsListResult(path: String, result: GoodsDetailBeanListInfo) {}

    override fun onCommonGoodsShareQrRespsResult(path: String, result: GoodsShareQrResp) {}

    override fun onCommonGoodsUnitGroupResult(path: String, result: GoodsUnitGroupInfo) {}

    override fun onCommonInventoryInfoBeanListResult(path: String, result: List<InventoryInfoBean>) {}

    override fun onCommonInventoryInfoBeanResult(path: String, result: InventoryInfoBean) {}

    override fun onCommonInventoryLogInfoListResult(path: String, result: MutableList<InventoryLogInfo>) {}

    override fun onCommonMatchGoodsRespResult(path: String, result: CommonMatchGoodsResp) {}

    override fun onCommonPriceTypeListResult(path: String, result: PriceTypeListInfo) {}

    override fun onCommonRemarkHistoryListResult(path: String, remarkHistoryBeanList: RemarkHistoryBeanList) {}

    override fun onCommonShareGoodsInfoResult(path: String, remarkHistoryBeanList: ShareGoodsInfoResp) {}

    override fun onCommonStaffResult(path: String, result: List<StaffUserBean>) {}

    override fun onCommonTagPrintResult(path: String, result: TagPrintResultInfo) {}

    override fun onCommonUploadTokenError(path: String, goodsID: String) {}

    override fun onCommonUploadTokenResult(path: String, goodsID: String, result: UploadTokenResult) {}
}
