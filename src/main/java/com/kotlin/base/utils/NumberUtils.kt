/*
 * format goes through Double.toString, so BigDecimal gets the short text "42.345" and not the
 * binary value just below it, which would round down to 42.34.
 */
package com.kotlin.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    @JvmField
    val calculator = Calculator()

    /** The value rounded half up to scale decimals, e.g. format(42.345, 2) = "42.35". */
    fun format(value: Double, scale: Int): String = calculator.toPlainString(calculator.setScale(value.toString(), scale))

    class Calculator {
        // Padding is trimmed; a non-numeric text throws NumberFormatException.
        fun setScale(amount: String, scale: Int): BigDecimal = BigDecimal(amount.trim()).setScale(scale, RoundingMode.HALF_UP)

        fun toPlainString(value: BigDecimal): String = value.toPlainString()
    }
}
