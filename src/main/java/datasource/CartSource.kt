/*
 * Arguments reach CartRepository unchanged, and results come back unchanged apart from
 * applyScheduler. The request and response shapes therefore belong to the repository and the
 * CartService interface. CartSourceFactory.create makes an instance and CartSourceInjector.inject
 * sets its repository. Every method needs that repository set first, or the lateinit read throws.
 */
package datasource

import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.ext.applyScheduler
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.data.protocol.cart.RecentCategoryInfo
import com.kotlin.purchaseorder.data.protocol.order.DraftListInfo
import com.kotlin.purchaseorder.data.respository.CartRepository
import com.kotlin.purchaseorder.service.CartService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 采购车服务实现：每个方法转给仓库，并切换线程
 */
class CartSource @Inject constructor() : CartService {

    @Inject
    lateinit var repository: CartRepository

    /**
     * Saving a shared remark answers with a DraftReq, the same type the draft calls use.
     */
    override fun saveCommonRemark(commonRemarkReq: CommonRemarkReq): Observable<DraftReq> = applyScheduler(repository.saveCommonRemark(commonRemarkReq))

    override fun fetchRecentCategories(params: Map<String, String>): Observable<RecentCategoryInfo> = applyScheduler(repository.fetchRecentCategories(params))

    override fun fetchRecentGoods(params: Map<String, String>): Observable<RecentGoodsBeanInfo> = applyScheduler(repository.fetchRecentGoods(params))

    /**
     * The draft list and cart list take maps whose keys and values may be null, unlike the
     * recent-category and recent-goods maps.
     */
    override fun fetchDraftList(params: Map<String?, String?>): Observable<DraftListInfo> = applyScheduler(repository.fetchDraftList(params))

    override fun fetchCartList(params: Map<String?, String?>): Observable<CartInfoListBean> = applyScheduler(repository.fetchCartList(params))

    /**
     * Takes no arguments; which cart is cleared is left to the repository.
     */
    override fun clearCart(): Observable<CartInfo> = applyScheduler(repository.clearCart())

    /**
     * The caller supplies the url, which is passed on together with the request body.
     */
    override fun fetchCartListByUrl(url: String, params: CartInfoReq): Observable<CartInfoListBean> = applyScheduler(repository.fetchCartListByUrl(url, params))

    override fun deleteDraft(params: DraftReq): Observable<DraftReq> = applyScheduler(repository.deleteDraft(params))

    override fun saveDraft(params: DraftReq): Observable<DraftReq> = applyScheduler(repository.saveDraft(params))

    /**
     * A null showCreateItem is passed on as null.
     */
    override fun fetchPriceTypeList(showCreateItem: Int?): Observable<PriceTypeListInfo> = applyScheduler(repository.fetchPriceTypeList(showCreateItem))

    override fun checkout(checkoutReq: CheckoutReq): Observable<CheckoutBean> = applyScheduler(repository.checkout(checkoutReq))

    override fun loadFromDraft(params: DraftReq): Observable<DraftReq> = applyScheduler(repository.loadFromDraft(params))
}
