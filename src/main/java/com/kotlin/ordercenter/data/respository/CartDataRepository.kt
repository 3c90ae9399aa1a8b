/*
 * Stateless singleton that sends cart requests through CartApi and the print request through
 * OrderApi. Each Retrofit call is passed through convert() to get the typed result. The path
 * arguments let one method serve more than one cart: AddCartFragment passes ADD_CART_PATH to add
 * goods and IN_CART_PATH to look goods up.
 */
package com.kotlin.ordercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.ext.convert
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.ordercenter.data.api.CartApi
import com.kotlin.ordercenter.data.api.OrderApi
import com.kotlin.ordercenter.data.protocol.cart.BatchModifyItemRequest
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 销售单打印数据，购物车商品的批量修改与加购
 */
object CartDataRepository {
    /**
     * This is a getter, so RetrofitFactory.create runs on every access.
     */
    private val cartApi get() = RetrofitFactory.create(CartApi::class.java)

    fun batchModifyItems(req: BatchModifyItemRequest, path: String = "web/order-srv/v1/Cart/BatchModifyItems"): Observable<Any> =
        cartApi.batchModifyItems(path, req).convert()

    /** 加购（path：购物车或采购车的）：数量 num，单价 price（为空时按商品的价格） */
    fun addCart(path: String, goodsId: Long?, num: String, price: String?): Observable<GoodsInCartBean> =
        cartApi.addCart(path, mapOf("goodsId" to goodsId, "num" to num, "price" to price)).convert()

    /**
     * There is no default path, so the caller chooses which cart to look in.
     */
    fun getGoodsInCart(path: String, goodsId: Long): Observable<GoodsInCartBean> = cartApi.getGoodsInCart(path, goodsId).convert()

    /**
     * OrderApi is requested from the factory here, inline, rather than through a property.
     */
    fun getPrintInfo(orderId: Long, req: PrintReq): Observable<PrintResultInfo> =
        RetrofitFactory.create(OrderApi::class.java).getPrintInfo(orderId, req).convert()
}
