/*
 * Used as the condition for a name field: accepts the text only if no tab unit except the first
 * has it as its valueString.
 */
package com.kotlin.goodscenter.weiget.unit

import android.text.Editable

class MinUnitItemValidator(
        private val adapter: UnitEditTabLayout.MultEditAdapter
) : (String?, String?, Editable?) -> Boolean {

    override fun invoke(bean: String?, text: String?, s: Editable?): Boolean {

        val tempList = adapter.layout.tabGoodsUnitBeanList
                ?.filterIndexed { index, _ -> index != 0 } // 去除第一个元素
                ?.map { it.valueString }

        // tabGoodsUnitBeanList must be non-null here, or the !! throws.
        return text !in tempList!!
    }
}
