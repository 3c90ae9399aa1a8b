/*
 * Refreshes the add-cart event from the fragment's current state (option count, goods kind and
 * goods amount), then passes the updated event back to the fragment's notifyAddCartEvent.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import com.kotlin.business.utils.toDoubleValue
import com.kotlin.goodscenter.data.protocol.event.AddCartEvent

import kotlin.jvm.internal.Ref

internal class CalculateBottomPriceAction(private val addCartEvent: AddCartEvent, private val fragment: AddCartNewFragment, private val number: Ref.DoubleRef) : () -> Unit {

    override fun invoke() {
        with(addCartEvent) {
            optionCount = fragment.getSelectedOptionCount()
            val kind = fragment.getGoodsKindCount()
            goodsKind = kind
            // The kind count is stored in the shared ref before getGoodsAmount reads it, so the
            // caller also sees it after invoke.
            number.element = kind.toDoubleValue()
            goodsAmount = fragment.getGoodsAmount(number.element)


            fragment.notifyAddCartEvent(addCartEvent)
        }
    }
}
