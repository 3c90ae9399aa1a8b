/*
 * Copies edits of a unit-name field into the row's goods unit, its price value and the shared
 * current goods unit. It then notifies the min-unit name listener and passes the text on to
 * ConditionTextWatcher.
 */
package com.kotlin.goodscenter.weiget.unit

import android.text.Editable
import android.text.TextUtils
import android.widget.TextView

import com.kotlin.base.widgets.ConditionTextWatcher
import com.kotlin.goodscenter.R

class UnitNameTextWatcher(
        private val view: TextView,
        private val bean: BaseUnitTabLayout.UnitBean,
        private val adapter: UnitEditTabLayout.MultEditAdapter,
        validator: MinUnitItemValidator
) : ConditionTextWatcher(
        view,
        validator
) {

    override fun afterTextChanged(s: Editable?) {

        //更新当前控件所在的商品单位的名称
        bean.goodsUnit?.let {
            // Acts only while the view's tag holds this bean's goods unit; any other edit is
            // ignored.
            if (it == view.getTag(R.id.tv_tag_goodsUnit)) {
                s?.toString()?.let {
                    // Empty text leaves the stored names unchanged, but the listener and super
                    // still run.
                    if (!TextUtils.isEmpty(it) && it.isNotEmpty()) {
                        bean.goodsUnit?.unitName = it
                        bean.updatePriceValue(it)
                        BaseUnitTabLayout.goodsUnitHolder.currentGoodsUnit.unitName = it
                    }
                }
                adapter.layout?.onMinUnitNameChangeListener?.onChanged()
                super.afterTextChanged(s)
            }
        }
    }
}
