package com.kotlin.business.utils

import com.kotlin.base.common.AppCache
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountFormatterTest {

    @Test
    fun amountsTakeTheStoreScaleAndNonNumbersReadZero() {
        AppCache.scale = 3
        assertEquals("12.346", AmountFormatter.formatAmount("12.3456"))
        assertEquals("1.01", AmountFormatter.formatAmountDefaultScale("1.005"))
        assertEquals("0", AmountFormatter.formatAmount("12元"))
        assertEquals("0", AmountFormatter.formatAmount(null))
    }
}
