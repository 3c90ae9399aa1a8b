/*
 * Declares every goods call the screens make. Most calls take the endpoint path from the caller
 * and return an Observable. The three image upload calls take no path. GoodsServiceImpl implements
 * the interface by forwarding to GoodsRepository.
 */
package com.kotlin.goodscenter.service

import java.io.File
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.CommonGoodsUpdateResp
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.base.data.protocol.goods.detail.SearchGoodListBean
import com.kotlin.base.data.protocol.share.GoodsShareQrResp
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.data.protocol.SearchTagReq
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import com.kotlin.base.data.protocol.goods.StockBean
import io.reactivex.rxjava3.core.Observable

/**
 * 商品服务
 */
interface GoodsService {

    /**
     * path lets the same call reach different endpoints. The list fragment passes its LIST_PATH
     * here.
     */
    fun getGoodsList(path: String, req: GoodsDetailBeanListReq): Observable<GoodsDetailBeanListInfo>

    fun searchGoodsList(path: String, req: SearchGoodReq): Observable<SearchGoodListBean>

    fun getGoodsDetail(path: String, goodsId: Long): Observable<GoodsDetailBean>

    /**
     * Emits the search words as plain strings.
     */
    fun getSearchTags(path: String, req: SearchTagReq): Observable<MutableList<String>>

    fun getShareQrCode(path: String, goodsId: String, type: Int): Observable<GoodsShareQrResp>

    /** 上传商品图片：凭证、上传一张、存地址（在调用者的线程上完成，供后台服务用） */
    fun getUploadToken(): Observable<String>

    fun uploadGoodsImage(token: String, file: File): Observable<String>

    fun saveGoodsImages(goodsId: String, images: List<String>): Observable<MutableList<String>>

    /**
     * Emits one GoodsListInCartRes for the whole id list, built from one request per id in list
     * order.
     */
    fun getGoodsInCart(path: String, goodsIds: List<Long>): Observable<GoodsListInCartRes>

    fun getOwnStock(path: String): Observable<List<StockBean>>

    /**
     * Emits only the result code; a non-success code arrives as an error instead.
     */
    fun addCart(path: String, req: SaveGoodsReq): Observable<Int>

    /** 出入库记录，按日期分组 */
    fun getInventoryLogInfoList(path: String, req: InventoryLogListReq): Observable<MutableList<InventoryLogInfo>>

    fun getGoodsEdit(path: String, goodsId: Long): Observable<GoodsEditBean>

    /** 新增或修改商品，回执为商品的 id 与版本 */
    fun saveGoods(path: String, req: GoodsEditBean): Observable<CommonGoodsUpdateResp>

    fun getGoodsInventory(path: String, goodsId: Long): Observable<List<InventoryInfoBean>>
}
