package com.kotlin.goodscenter.weiget.unit

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit

// placeholder: the units helper's version replaces it (one unit row: name and price)
class UnitEditTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val name = EditText(context).apply { hint = "单位" }
    private val price = EditText(context).apply { hint = "售价" }
    private var units: List<GoodsUnit>? = null
    private var prices: Map<String, String>? = null

    init {
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(price, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setGoodsUnits(units: List<GoodsUnit>?, prices: Map<String, String>?) {
        this.units = units
        this.prices = prices
        name.setText(units?.firstOrNull()?.name)
        price.setText(units?.firstOrNull()?.name?.let { prices?.get(it) })
    }

    fun getGoodsUnits(): ArrayList<GoodsUnit> = name.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
        arrayListOf(units?.firstOrNull()?.copy(name = it) ?: GoodsUnit(name = it, conversionNumber = 1.0)).apply { units?.drop(1)?.let { addAll(it) } }
    } ?: arrayListOf()

    fun getUnitPrices(): Map<String, String> = getGoodsUnits().mapIndexed { i, unit ->
        unit.name.orEmpty() to (if (i == 0) price.text.toString() else prices?.get(unit.name)).orEmpty().ifEmpty { "0" }
    }.toMap()
}
