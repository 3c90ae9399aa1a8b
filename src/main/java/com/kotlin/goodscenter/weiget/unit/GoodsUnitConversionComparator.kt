/*
 * Sorts goods units by ascending conversionNumber, treating a missing one as 1.0.
 */
package com.kotlin.goodscenter.weiget.unit

import com.kotlin.base.data.protocol.goods.edit.GoodsUnit

import kotlin.comparisons.compareValues

class GoodsUnitConversionComparator : Comparator<GoodsUnit> {
    /**
     * Example: a null conversion number (1.0) sorts before 2.0.
     */
    override fun compare(first: GoodsUnit, second: GoodsUnit): Int = compareValues(first.conversionNumber
            ?: 1.0, second.conversionNumber ?: 1.0)
}
