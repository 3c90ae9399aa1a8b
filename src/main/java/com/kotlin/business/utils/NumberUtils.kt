package com.kotlin.business.utils

/**
 * 数量、金额的文字与数值
 */
object NumberUtils {

    /** 去掉小数末尾的0（"12.50" 为 "12.5"，"3.00" 为 "3"）；不是数字时原样返回 */
    fun formatNumber(num: String): String =
        num.trim().toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: num

    /** 不是数字时为 0 */
    fun parseDouble(num: String?): Double = num?.trim()?.toDoubleOrNull() ?: 0.0
}

/** 文字的数值，不是数字时为 0 */
fun String?.toDoubleValue(): Double = NumberUtils.parseDouble(this)
