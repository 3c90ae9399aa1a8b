/*
 * Keeps a unit bean's price in step with its price field. Non-empty text is stored as typed, and
 * empty text is stored as "0". The same value is then pushed into the layout's min-unit and
 * middle-unit prices, but only for maps that have an entry at this row's position.
 */
package com.kotlin.goodscenter.weiget.unit

import android.text.Editable
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.widgets.PlainTextWatcher
import com.kotlin.goodscenter.R

class UnitPriceTextWatcher(
        private val bean: BaseUnitTabLayout.UnitBean,
        private val view: TextView,
        private val holder: BaseViewHolder?,
        private val adapter: UnitEditTabLayout.MultEditAdapter) : PlainTextWatcher() {


    override fun afterTextChanged(s: Editable?) {
        // Compares the bean itself with the view's tag; on a mismatch the field belongs to another
        // bean and nothing is updated.
        if (bean == view.getTag(R.id.tv_tag_goodsUnit)) {
            s?.toString()?.let {
                if (!TextUtils.isEmpty(it) && it.isNotEmpty()) {
                    bean.updatePriceValue(it)
                    // layoutPosition is the key for both maps; a null holder gives a null index.
                    val index = holder?.layoutPosition
                    if(adapter.layout?.currentMinUnitMap!=null&&adapter.layout?.currentMinUnitMap?.get(index)!=null) {
                        UnitEditTabLayout.updateMinUnitPrice(adapter.layout!!,index, it)
                    }
                    if(adapter.layout?.currentMiddleUnitMap!=null&&adapter.layout?.currentMiddleUnitMap?.get(index)!=null) {
                        UnitEditTabLayout.updateMiddleUnitPrice(adapter.layout!!,index, it)
                    }
                } else {
                    // Example: clearing the field stores "0" in the bean and in the mapped min and
                    // middle unit prices for this row.
                    bean.updatePriceValue("0")
                    val index = holder?.layoutPosition
                    if(adapter.layout?.currentMinUnitMap!=null&&adapter.layout?.currentMinUnitMap?.get(index)!=null) {
                        UnitEditTabLayout.updateMinUnitPrice(adapter.layout!!,index, "0")
                    }
                    if(adapter.layout?.currentMiddleUnitMap!=null&&adapter.layout?.currentMiddleUnitMap?.get(index)!=null) {
                        UnitEditTabLayout.updateMiddleUnitPrice(adapter.layout!!,index, "0")
                    }
                }
            }
        }
    }
}
