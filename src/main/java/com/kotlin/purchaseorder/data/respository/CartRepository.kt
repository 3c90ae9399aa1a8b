/*
 * Wraps each CartApi call in an Observable of its unwrapped payload. Calls whose API result is
 * declared with nullable types go through the data() helper at the end of the file, the rest
 * through convert(). Nothing runs until a caller subscribes.
 */
package com.kotlin.purchaseorder.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.ext.convert
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.data.protocol.cart.RecentCategoryInfo
import com.kotlin.purchaseorder.data.protocol.order.DraftListInfo
import io.reactivex.rxjava3.core.Observable
import purchase.api.CartApi
import javax.inject.Inject

/**
 * 采购车数据仓库
 */
class CartRepository @Inject constructor() {

    /**
     * A getter, not a stored value: every use of api runs RetrofitFactory.create again.
     */
    private val api get() = RetrofitFactory.create(CartApi::class.java)

    fun saveCommonRemark(req: CommonRemarkReq): Observable<DraftReq> = api.saveRemark(req).convert()

    fun fetchRecentCategories(params: Map<String, String>): Observable<RecentCategoryInfo> = api.getRecentGoodsCategories(params).convert()

    fun fetchRecentGoods(params: Map<String, String>): Observable<RecentGoodsBeanInfo> = api.getRecentGoods(params).convert()

    /**
     * data() rather than convert() because getDraftList's response is typed with nullable parts;
     * data() casts the stream to BaseResp<T> and then calls convert. The unchecked cast only
     * changes generic types, which are erased at runtime, so convert receives the same objects.
     */
    fun fetchDraftList(params: Map<String?, String?>): Observable<DraftListInfo> = api.getDraftList(params).data()

    fun fetchCartList(params: Map<String?, String?>): Observable<CartInfoListBean> = api.getCartInfo(params).data()

    fun clearCart(): Observable<CartInfo> = api.clearCart().data()

    fun fetchCartListByUrl(url: String, req: CartInfoReq): Observable<CartInfoListBean> = api.getCartInfoFromUrl(url, req).data()

    fun deleteDraft(req: DraftReq): Observable<DraftReq> = api.deleteDraft(req).data()

    fun saveDraft(req: DraftReq): Observable<DraftReq> = api.saveAsDraft(req).data()

    /**
     * showCreateItem is passed through unchanged, including null.
     */
    fun fetchPriceTypeList(showCreateItem: Int?): Observable<PriceTypeListInfo> = api.commonGetPriceTypedList(showCreateItem).convert()

    /**
     * CartListFragment receives the resulting CheckoutBean in onCheckoutResult and hands it to
     * ChangeGoodsDialog.
     */
    fun checkout(req: CheckoutReq): Observable<CheckoutBean> = api.checkout(req).convert()

    fun loadFromDraft(req: DraftReq): Observable<DraftReq> = api.loadFromDraft(req).data()
}

/** CartApi 中可为空的应答与其它应答一样取出 data */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<out BaseResp<out T?>?>.data(): Observable<T> = (this as Observable<BaseResp<T>>).convert()
