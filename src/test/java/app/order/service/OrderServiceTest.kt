package app.order.service

import backend.SignedIn
import app.cart.di.CartServiceModule
import app.cart.di.OrderServiceModule
import backend.await
import backend.refusal
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.data.respository.CartRepository2
import com.kotlin.ordercenter.data.respository.OrderDataSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The demo owner's cart (seed.json) holds 2 x 2.00 and 1 x 4.50. */
@RunWith(RobolectricTestRunner::class)
class OrderServiceTest {

    /** As the order centre component builds them: each module's service over a new repository. */
    private val carts = CartServiceModule().provideCartService(CartServiceImpl().apply { repository = CartRepository2() })
    private val orders = OrderServiceModule().provideOrderService(OrderServiceImpl().apply { repository = OrderDataSource() })

    private fun listedOrders() = await(orders.fetchOrderList("web/order-srv/v1/Order/List", OrderListReq(after = ""))).list

    @get:Rule
    val owner = SignedIn()

    @Test
    fun aCheckedOutCartBecomesTheListedOrder() {
        val cartId = await(carts.fetchCart()).cartId!!
        assertEquals(listOf("矿泉水 550ml", "方便面"), await(carts.fetchCartList(emptyMap())).list.map { it.goodsName })
        assertEquals("少放冰", await(carts.saveCommonRemark(CommonRemarkReq(cartId, "少放冰"))).remark)
        assertEquals(emptyList<Any>(), await(carts.checkout(CheckoutReq(cartId))).changeGoods)

        val saved = await(orders.saveOrder(OrderSaveBeanReq(cartId)))
        assertEquals(saved.orderNo to "8.50", listedOrders().first().let { it.orderNo to it.totalAmount })
        assertEquals(saved.orderNo, await(orders.fetchOrder(saved.orderId!!)).orderNo)
        assertEquals(listOf(1L, 2L), await(carts.fetchRecentGoods(emptyMap())).list.map { (it["goodsId"] as Double).toLong() })

        assertEquals("购物车中还没有商品", refusal(carts.checkout(CheckoutReq(cartId))).message)
        assertEquals("订单不存在", refusal(orders.fetchOrder(99)).message)
    }

    @Test
    fun aCartSavedAsDraftIsListedUpdatedAndSubmittedAsAnOrder() {
        val draft = await(carts.saveDraft(DraftReq(cartId = "1", remark = "挂单")))
        assertEquals("改过", await(carts.updateDraft(DraftReq(draft.draftId, remark = "改过"))).remark)
        assertEquals(listOf("改过"), await(carts.fetchDraftList(emptyMap())).list.map { it.remark })
        assertEquals(emptyList<Any>(), await(carts.fetchCartList(emptyMap())).list)

        await(carts.submitDraft(DraftReq(draft.draftId)))
        assertEquals("8.50", listedOrders().first().totalAmount)
        assertEquals(emptyList<Any>(), await(carts.fetchDraftList(emptyMap())).list)
        assertEquals("草稿不存在", refusal(carts.submitDraft(DraftReq(draft.draftId))).message)
    }
}
