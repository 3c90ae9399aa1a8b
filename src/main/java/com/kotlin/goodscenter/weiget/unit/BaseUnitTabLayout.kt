package com.kotlin.goodscenter.weiget.unit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit

/** A goods' units, one tab each, the smallest unit first. */
open class BaseUnitTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** A unit and the last value entered for it (a tab holds its name). */
    class UnitBean(var goodsUnit: GoodsUnit?, var valueString: String? = null) {
        fun updatePriceValue(value: String) {
            valueString = value
        }
    }

    /** The unit being edited, shared by the unit editors. */
    class GoodsUnitHolder(var currentGoodsUnit: GoodsUnit = GoodsUnit())

    /** The units' tabs, the smallest unit first. */
    open val tabGoodsUnitBeanList: ArrayList<UnitBean>? = null

    companion object {
        val goodsUnitHolder = GoodsUnitHolder()
    }
}
