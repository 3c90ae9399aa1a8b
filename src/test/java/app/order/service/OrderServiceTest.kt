/*
 * Checks three refusals from the order centre services on the test backend: checkout of a cart
 * with no goods, a second submit of one draft, and an unknown order id. Both services are built as
 * their modules build them, each over a new repository.
 */
package app.order.service

import backend.SignedIn
import app.cart.di.CartServiceModule
import app.cart.di.OrderServiceModule
import backend.await
import backend.refusal
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.respository.CartRepository2
import com.kotlin.ordercenter.data.respository.OrderDataSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderServiceTest {

    /** As the order centre component builds them: each module's service over a new repository. */
    private val carts = CartServiceModule().provideCartService(CartServiceImpl().apply { repository = CartRepository2() })
    private val orders = OrderServiceModule().provideOrderService(OrderServiceImpl().apply { repository = OrderDataSource() })

    @get:Rule
    val owner = SignedIn()

    @Test
    fun anEmptyCartAnUnknownOrderAndASubmittedDraftAreRefused() {
        val cartId = await(carts.fetchCart()).cartId!!
        val draft = await(carts.saveDraft(DraftReq(cartId = "1", remark = "挂单")))
        assertEquals("购物车中还没有商品", refusal(carts.checkout(CheckoutReq(cartId))).message)
        // The first submit must succeed, since await fails on an error; submitting the same
        // draftId again is then refused as a missing draft.
        await(carts.submitDraft(DraftReq(draft.draftId)))
        assertEquals("草稿不存在", refusal(carts.submitDraft(DraftReq(draft.draftId))).message)
        assertEquals("订单不存在", refusal(orders.fetchOrder(99)).message)
    }
}
