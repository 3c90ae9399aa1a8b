/*
 * Merges the open goods' name, custom number, custom fields, categories and units into sourceBean
 * inside a coroutine on the activity. It then hands sourceBean to the activity, resets the page
 * type and re-renders both fragments.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.data.protocol.GoodsAddBean
import kotlinx.coroutines.launch

class CopyGoodsBeanAction(
    private val sourceBean: GoodsAddBean,
    private val activity: GoodsCreateOrEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.launch {
            sourceBean.goodsEditBean?.let { it.goodsName = activity.goodsAddBean.goodsEditBean?.goodsName }
            sourceBean.goodsEditBean?.let { it.customNumber = activity.goodsAddBean.goodsEditBean?.customNumber }
            sourceBean.goodsEditBean?.let { it.customFields = activity.goodsAddBean.goodsEditBean?.customFields }
            sourceBean.goodsEditBean?.let { it.categories = activity.goodsAddBean.goodsEditBean?.categories }
            // Clears ids on the activity's own unit objects, which the next step assigns by
            // reference, so the merged units carry null ids; this runs even when sourceBean has no
            // edit bean.
            activity.goodsAddBean.goodsEditBean?.units?.forEach { it.unitId = null }
            sourceBean.goodsEditBean?.let { it.units = activity.goodsAddBean.goodsEditBean?.units }
            activity.updateGoodsAddBean(sourceBean)
            activity.updatePageType(GoodsCreateOrEditActivity.defaultPageType())
            // The fragments read the bean and page type only after both updates above.
            activity.goodsBaseFragment.setGoodsData(activity.goodsAddBean, activity.pageType)
            activity.goodsMoreFragment.setGoodsData(activity.goodsAddBean, activity.pageType)
            activity.prepareGoodsFragments()
            activity.goodsBaseFragment.refreshFragment()
            activity.goodsMoreFragment.refreshFragment()
        }
    }
}
