/*
 * Shared presenter for the goods screens that turns goods-service calls into GoodsView callbacks.
 * Most methods subscribe to a service Observable and pass the result, with the path the caller
 * gave, to a matching view method. Failures go to onError with the same path, except in
 * getOwnStock, where the caller's observer gets them. searchGoodsList and loadGoodsInCart instead
 * suspend until the result arrives, through a private await bridge. uploadGoodsImages blocks the
 * calling thread.
 */
package com.kotlin.goodscenter.ui.presenter

import java.io.File
import app.goods.view.GoodsView
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.utils.OnCallbackListener2
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.data.protocol.SearchTagReq
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ManagerService
import com.kotlin.business.service.ShareService
import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.SearchService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.usercenter.service.StaffService
import javax.inject.Inject

/**
 * 商品页面共用的Presenter
 */
class GoodsPresenter @Inject constructor() : BasePresenter<GoodsView>() {

    @Inject
    lateinit var goodsService: GoodsService

    @Inject
    lateinit var searchGoodsService: GoodsSearchService

    @Inject
    lateinit var goodsConfigService: GoodsConfigService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var managerService: ManagerService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var staffService: StaffService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var searchService: SearchService

    /** 用上传凭证上传商品的本地图片，再把图片地址存到商品上；在调用者的线程上等结果，返回商品的全部图片地址 */
    fun uploadGoodsImages(goodsId: String, paths: List<String>): List<String> {
        // Each blockingFirst waits for the first item, and an error in any step is thrown out of
        // this method.
        val token = goodsService.getUploadToken().blockingFirst()
        // Uploads one file at a time in list order, using the one token for all; the URLs keep the
        // order of paths.
        val urls = paths.map { goodsService.uploadGoodsImage(token, File(it)).blockingFirst() }
        // Returns the list the save call emits, which is the goods' full image list, not only the
        // new URLs.
        return goodsService.saveGoodsImages(goodsId, urls).blockingFirst()
    }

    /** 商品列表的一页，结果交给 onCommonGoodsListResult */
    fun getGoodsList(path: String, req: GoodsDetailBeanListReq, showProgress: Boolean = false) {
        // Loading shows only when asked, for example on a first load but not on paging.
        if (showProgress) mView.showLoading()
        goodsService.getGoodsList(path, req).subscribe({
            if (showProgress) mView.hideLoading()
            mView.onCommonGoodsListResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 搜索商品的一页（协程里等结果） */
    suspend fun searchGoodsList(path: String, req: SearchGoodReq) = goodsService.searchGoodsList(path, req).await()

    /** 这些商品在购物车中的数量（协程里等结果） */
    suspend fun loadGoodsInCart(path: String, goodsIds: List<Long>) = goodsService.getGoodsInCart(path, goodsIds).await()

    /** 这些商品在购物车中的数量，结果交给 onCommonGoodsListInCartResResult */
    fun getGoodsInCart(path: String, goodsIds: List<Long>) {
        // Runs with no loading indicator.
        goodsService.getGoodsInCart(path, goodsIds).subscribe({
            mView.onCommonGoodsListInCartResResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * Shows loading before the request, and hides it only on success.
     */
    fun getGoodsDetail(path: String, goodsId: Long) {
        mView.showLoading()
        goodsService.getGoodsDetail(path, goodsId).subscribe({
            mView.hideLoading()
            mView.onCommonGoodsDetailResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 热门搜索词，结果交给 commonSearchReslut(0, ...) */
    fun requestHotSearchTags(req: SearchTagReq) = requestSearchTags(HOT_TAGS_PATH, req, 0)

    /** 历史搜索词，结果交给 commonSearchReslut(1, ...) */
    fun requestHistorySearchTags(req: SearchTagReq) = requestSearchTags(HISTORY_TAGS_PATH, req, 1)

    /**
     * The type tells the view which list it got: 0 means hot tags, 1 means history.
     */
    private fun requestSearchTags(path: String, req: SearchTagReq, type: Int) {
        goodsService.getSearchTags(path, req).subscribe({
            mView.commonSearchReslut(type, it)
        }, { mView.onError(path, it) })
    }

    /** 商品分享二维码，结果交给 onCommonGoodsShareQrRespsResult */
    fun getShareQrCode(path: String, goodsId: String, type: Int, goodsBean: GoodsDetailBean?) {
        // Loading is hidden only on success; the code passed in type is sent on to the service.
        mView.showLoading()
        goodsService.getShareQrCode(path, goodsId, type).subscribe({
            mView.hideLoading()
            mView.onCommonGoodsShareQrRespsResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 加入购物车，成功后交给 callback */
    fun addCart(path: String, req: SaveGoodsReq, callback: OnCallbackListener2) {
        // Success runs only the callback, and an error goes to the view rather than to the
        // callback.
        goodsService.addCart(path, req).subscribe({
            callback.onCallback()
        }, { mView.onError(path, it) })
    }

    /** 门店的仓库，交给 observer（如商品列表的仓库筛选） */
    fun getOwnStock(path: String, observer: Observer<List<StockBean>>) = goodsService.getOwnStock(path).subscribe(observer)

    /**
     * Runs without a loading indicator.
     */
    fun getAuthorizationElements(path: String, page: String) {
        authorizationService.getAuthorizationElements(page).subscribe({
            mView.onAuthorizationElementsResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * Suspends until the Observable emits, then resumes with that item, or throws its error.
     */
    private suspend fun <T : Any> Observable<T>.await(): T = suspendCancellableCoroutine { cont ->
        val d = subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
        // Disposing on cancellation stops the request once the waiting coroutine is cancelled.
        cont.invokeOnCancellation { d.dispose() }
    }

    companion object {
        /**
         * Also used as the path passed to onError when a tag request fails.
         */
        const val HOT_TAGS_PATH = "web/goods-srv/v1/Search/HotTags"
        const val HISTORY_TAGS_PATH = "web/goods-srv/v1/Search/HistoryTags"
    }

    /**
     * 出入库记录，结果交给 onCommonInventoryLogInfoListResult
     */
    fun getCommonInventoryLogInfoList(path: String, req: InventoryLogListReq) {
        // Runs with no loading indicator; the request carries the goods id and any time range set
        // on it, for example by the filter dialog.
        goodsService.getInventoryLogInfoList(path, req).subscribe({
            mView.onCommonInventoryLogInfoListResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 编辑商品用的数据，结果交给 onCommonGoodsEditResult */
    fun getGoodsEdit(path: String, goodsId: Long) {
        // The result goes to onCommonGoodsEditResult with the same path.
        goodsService.getGoodsEdit(path, goodsId).subscribe({
            mView.onCommonGoodsEditResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 新增或修改商品，回执交给 commonPostCommonGoodsUpdateResp */
    fun saveGoods(path: String, req: GoodsEditBean) {
        // Saves through one request; the receipt goes to commonPostCommonGoodsUpdateResp.
        goodsService.saveGoods(path, req).subscribe({
            mView.commonPostCommonGoodsUpdateResp(path, it)
        }, { mView.onError(path, it) })
    }

    /** 商品各规格的库存，结果交给 onCommonGoodsListInventoryResult */
    fun getGoodsListInventory(path: String, goodsId: Long) {
        // Loads the stock of each spec of one goods item; the result goes to
        // onCommonGoodsListInventoryResult.
        goodsService.getGoodsInventory(path, goodsId).subscribe({
            mView.onCommonGoodsListInventoryResult(path, it)
        }, { mView.onError(path, it) })
    }
}
