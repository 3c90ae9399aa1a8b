package com.kotlin.purchaseorder

import app.module.CartModule
import app.module.CartServiceFactory
import backend.SignedIn
import backend.await
import backend.refusal
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.data.respository.CartRepository
import datasource.CartSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The demo owner's purchase cart (seed.json) holds 24 x 1.20 and 12 x 3.00. */
@RunWith(RobolectricTestRunner::class)
class PurchaseCartDraftTest {

    @get:Rule
    val owner = SignedIn()

    /** As the cart module hands it out: the cart service over a new repository. */
    private val carts = CartServiceFactory.provideService(CartModule(), CartSource().apply { repository = CartRepository() })

    @Test
    fun aDeletedOrUnknownDraftIsRefused() {
        val draft = await(carts.saveDraft(DraftReq(cartId = "1")))
        assertEquals("草稿不存在", refusal(carts.loadFromDraft(DraftReq(99))).message)
        await(carts.deleteDraft(DraftReq(draft.draftId)))
        assertEquals(emptyList<Any>(), await(carts.fetchDraftList(emptyMap())).list)
        assertEquals("草稿不存在", refusal(carts.deleteDraft(DraftReq(draft.draftId))).message)
    }
}
