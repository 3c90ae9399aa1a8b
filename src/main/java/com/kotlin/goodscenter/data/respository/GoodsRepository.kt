/*
 * Wraps each goods endpoint as an Observable. Most methods call GoodsApi with the caller's path
 * and pass the response through convert, while image upload goes through UploadTokenApi and
 * GoodsImageApi. getGoodsInCart asks for one goods id at a time, in list order, with concatMap and
 * gathers the results into a single GoodsListInCartRes. An empty id list yields one response with
 * an empty list, and any failed request fails the whole call. addCart checks the result code
 * itself instead of using convert.
 */
package com.kotlin.goodscenter.data.respository

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import com.kotlin.goodscenter.data.api.GoodsImageApi
import app.supplier.api.UploadTokenApi
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.data.protocol.ResultCode
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.ext.convert
import com.kotlin.base.rx.BaseException
import com.kotlin.goodscenter.data.api.GoodsApi
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.data.protocol.SearchTagReq
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 商品数据仓库
 */
class GoodsRepository @Inject constructor() {

    /**
     * This is a getter, not a stored value, so every access calls RetrofitFactory.create again.
     */
    private val api get() = RetrofitFactory.create(GoodsApi::class.java)

    fun getGoodsList(path: String, req: GoodsDetailBeanListReq) = api.getGoodsList(path, req).convert()

    fun searchGoodsList(path: String, req: SearchGoodReq) = api.searchGoodsList(path, req).convert()

    fun getGoodsDetail(path: String, goodsId: Long) = api.getGoodsDetail(path, goodsId).convert()

    fun getSearchTags(path: String, req: SearchTagReq) = api.getSearchTags(path, req).convert()

    fun getShareQrCode(path: String, goodsId: String, type: Int) = api.getShareQrCode(path, goodsId, type).convert()

    /** 上传凭证（与供应商页面同一接口） */
    fun getUploadToken() = RetrofitFactory.create(UploadTokenApi::class.java).getUploadToken().convert()

    fun uploadGoodsImage(token: String, file: File) = RetrofitFactory.create(GoodsImageApi::class.java).uploadImage(
        token.toRequestBody(MultipartBody.FORM),
        MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))).convert()

    /**
     * The body is a map holding goodsId and the list of image addresses.
     */
    fun saveGoodsImages(goodsId: String, images: List<String>) =
        RetrofitFactory.create(GoodsImageApi::class.java).saveImages(mapOf("goodsId" to goodsId, "images" to images)).convert()

    /** 这些商品在购物车中的数量，一个一个地取 */
    fun getGoodsInCart(path: String, goodsIds: List<Long>): Observable<GoodsListInCartRes> =
        Observable.fromIterable(goodsIds).concatMap { api.getGoodsInCart(path, it).convert() }.toList().map { GoodsListInCartRes(it) }.toObservable()

    fun getOwnStock(path: String) = api.getOwnStock(path).convert()

    /** 加入购物车：成功时不看返回的数据 */
    fun addCart(path: String, req: SaveGoodsReq): Observable<Int> = api.addCart(path, req).map {
        // Any code other than ResultCode.SUCCESS becomes a BaseException thrown inside map, which
        // reaches subscribers as onError; a null message becomes an empty string. On success only
        // the code is emitted.
        if (it.code != ResultCode.SUCCESS) throw BaseException(it.code, it.message ?: "") else it.code
    }

    /**
     * Builds the API directly instead of through api, which has the same effect of a fresh create
     * call.
     */
    fun getInventoryLogInfoList(path: String, req: InventoryLogListReq): Observable<MutableList<InventoryLogInfo>> =
        RetrofitFactory.create(GoodsApi::class.java).getInventoryLogInfoList(path, req).convert()

    fun getGoodsEdit(path: String, goodsId: Long) = api.getGoodsEdit(path, goodsId).convert()

    fun saveGoods(path: String, req: GoodsEditBean) = api.saveGoods(path, req).convert()

    fun getGoodsInventory(path: String, goodsId: Long) = api.getGoodsInventory(path, goodsId).convert()
}
