/*
 * Implements CartService by forwarding each call unchanged to the same-named method on the
 * injected CartRepository2. Each returned Observable is passed through applyScheduler before it
 * goes back to the caller. Dagger builds the instance through the @Inject constructor and then
 * sets repository by field injection, so every method needs that injection to have happened first.
 * No method adds logic of its own: request maps and request objects reach the repository exactly
 * as given.
 */
package app.order.service

import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.ext.applyScheduler
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.cart.RecentCategoryInfo
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo
import com.kotlin.ordercenter.data.respository.CartRepository2
import com.kotlin.ordercenter.service.CartService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 购物车服务实现类
 */
class CartServiceImpl @Inject constructor() : CartService {

    /**
     * Set by Dagger after construction. If CartServiceImpl is created by hand without member
     * injection, any method throws UninitializedPropertyAccessException when it reads this
     * lateinit field.
     */
    @Inject
    lateinit var repository: CartRepository2

    override fun saveCommonRemark(commonRemarkReq: CommonRemarkReq): Observable<DraftReq> {
        return applyScheduler(repository.saveCommonRemark(commonRemarkReq))
    }

    override fun fetchRecentCategories(params: Map<String, String>): Observable<RecentCategoryInfo> {
        return applyScheduler(repository.fetchRecentCategories(params))
    }

    override fun fetchRecentGoods(params: Map<String, String>): Observable<RecentGoodsBeanInfo> {
        return applyScheduler(repository.fetchRecentGoods(params))
    }

    override fun fetchDraftList(params: Map<String, String>): Observable<DraftListInfo> {
        return applyScheduler(repository.fetchDraftList(params))
    }

    override fun fetchCartList(params: Map<String, String>): Observable<CartInfoListBean> {
        return applyScheduler(repository.fetchCartList(params))
    }

    override fun fetchCart(): Observable<CartInfo> {
        return applyScheduler(repository.fetchCart())
    }

    /**
     * saveDraft, updateDraft and submitDraft all take and return DraftReq. This class enforces no
     * order among them, so any required sequence is left to callers and the repository.
     */
    override fun saveDraft(draftReq: DraftReq): Observable<DraftReq> {
        return applyScheduler(repository.saveDraft(draftReq))
    }

    /**
     * Unlike fetchCartList, here the caller supplies the endpoint url and a typed CartInfoReq.
     * Both are passed to the repository untouched.
     */
    override fun fetchCartListByUrl(url: String, params: CartInfoReq): Observable<CartInfoListBean> {
        return applyScheduler(repository.fetchCartListByUrl(url, params))
    }

    override fun checkout(checkoutReq: CheckoutReq): Observable<CheckoutBean> {
        return applyScheduler(repository.checkout(checkoutReq))
    }

    override fun updateDraft(params: DraftReq): Observable<DraftReq> {
        return applyScheduler(repository.updateDraft(params))
    }

    override fun submitDraft(params: DraftReq): Observable<DraftReq> {
        return applyScheduler(repository.submitDraft(params))
    }
}
