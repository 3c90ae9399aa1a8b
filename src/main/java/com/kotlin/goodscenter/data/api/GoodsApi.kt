/*
 * Declares the Retrofit calls the goods screens make for lists, search, details, share codes,
 * cart, warehouses, inventory logs and saving goods. Every method takes its endpoint as an @Url
 * path, so the caller picks the service path, and Retrofit resolves it against its base URL. Each
 * call returns an RxJava Observable of the shared BaseResp wrapper.
 */
package com.kotlin.goodscenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * GET calls pass goodsId or type as query parameters, and POST calls send their request object as
 * the body. getShareQrCode takes goodsId as a String, while the other goods lookups take a Long.
 * saveGoods sends the same GoodsEditBean body for adding and updating, and only the path decides
 * which. addCart's payload type is Any, so callers get it untyped.
 */
interface GoodsApi {

    /** 商品列表（path 如 web/goods-srv/v1/Goods/List） */
    @POST
    fun getGoodsList(@Url path: String, @Body req: GoodsDetailBeanListReq): Observable<BaseResp<GoodsDetailBeanListInfo>>

    /** 搜索商品（path 如 web/goods-srv/v1/Goods/Search） */
    @POST
    fun searchGoodsList(@Url path: String, @Body req: SearchGoodReq): Observable<BaseResp<SearchGoodListBean>>

    /** 商品详情 */
    @GET
    fun getGoodsDetail(@Url path: String, @Query("goodsId") goodsId: Long): Observable<BaseResp<GoodsDetailBean>>

    /** 热门或历史搜索词 */
    @POST
    fun getSearchTags(@Url path: String, @Body req: SearchTagReq): Observable<BaseResp<MutableList<String>>>

    /** 商品分享二维码（web/share-srv/v0/goods/qrcode），type 1、3 两种 */
    @GET
    fun getShareQrCode(@Url path: String, @Query("goodsId") goodsId: String, @Query("type") type: Int): Observable<BaseResp<GoodsShareQrResp>>

    /** 商品在购物车中的数量 */
    @GET
    fun getGoodsInCart(@Url path: String, @Query("goodsId") goodsId: Long): Observable<BaseResp<GoodsInCartBean>>

    /** 门店的仓库（web/stock-srv/v0/warehouse/own） */
    @GET
    fun getOwnStock(@Url path: String): Observable<BaseResp<List<StockBean>>>

    /** 加入购物车（web/order-srv/v1/Cart/Add） */
    @POST
    fun addCart(@Url path: String, @Body req: SaveGoodsReq): Observable<BaseResp<Any>>

    /**
     * 出入库记录（path 如 web/stock-srv/v0/inventory/inventoryRecord）
     */
    @POST
    fun getInventoryLogInfoList(@Url path: String, @Body req: InventoryLogListReq): Observable<BaseResp<MutableList<InventoryLogInfo>>>

    /** 编辑商品用的数据（web/goods-srv/v1/Goods/Edit） */
    @GET
    fun getGoodsEdit(@Url path: String, @Query("goodsId") goodsId: Long): Observable<BaseResp<GoodsEditBean>>

    /** 新增（web/goods-srv/v1/Goods/Add）或修改（web/goods-srv/v1/Goods/Update）商品 */
    @POST
    fun saveGoods(@Url path: String, @Body req: GoodsEditBean): Observable<BaseResp<CommonGoodsUpdateResp>>

    /** 商品各规格、各单位的库存（web/stock-srv/v0/inventory/goods） */
    @GET
    fun getGoodsInventory(@Url path: String, @Query("goodsId") goodsId: Long): Observable<BaseResp<List<InventoryInfoBean>>>
}
