/*
 * Refreshes an AddCartEvent from the fragment's current option count, goods kind and goods amount,
 * then sends it through the fragment.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import com.kotlin.business.utils.NumberUtils
import com.kotlin.goodscenter.data.protocol.event.AddCartEvent
import kotlin.jvm.internal.Ref

internal class CalculateBottomPriceAction(
    private val addCartEvent: AddCartEvent,
    private val fragment: AddCartFragment,
    private val number: Ref.DoubleRef,
) : Function0<Unit> {
    override fun invoke() {
        addCartEvent.optionCount = fragment.getOptionCount()
        val goodsKind = fragment.getGoodsKind()
        addCartEvent.goodsKind = goodsKind
        // The Ref is shared with the creator, which sees the parsed kind after invoke; the amount
        // computed below uses this value.
        number.element = NumberUtils.parseDouble(goodsKind)
        addCartEvent.goodsAmount = fragment.getGoodsAmount(number.element)
        fragment.sendAddCartEvent(addCartEvent)
    }
}
