/*
 * Resets the create-or-edit form to a given bean: a coroutine on the activity stores the bean and
 * the reset launch type, then reapplies both to the two form fragments.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.data.protocol.GoodsAddBean
import kotlinx.coroutines.launch

internal class ResetViewLambda(private val bean: GoodsAddBean, private val activity: GoodsCreateOrEditActivity) :
    (() -> Unit) {
    override fun invoke() {
        activity.launch {
            activity.setGoodsAddBean(bean)
            // Both values are set before the fragment calls, because those calls read the bean and
            // the type back through the activity getters.
            activity.setLaunchType(GoodsCreateOrEditActivity.Companion.launchTypeForReset())
            //数据重置
            GoodsCreateOrEditActivity.getBaseMessageFragment(activity).setGoodsData(activity.getGoodsAddBean(), activity.getLaunchType())
            GoodsCreateOrEditActivity.getMoreMessageFragment(activity).setGoodsData(activity.getGoodsAddBean(), activity.getLaunchType())
            // Copy handling runs with false only after both fragments have the reset data, and
            // because it suspends it needs the launched coroutine.
            GoodsCreateOrEditActivity.getBaseMessageFragment(activity).handleCopyGoodsBean(false)
            GoodsCreateOrEditActivity.getMoreMessageFragment(activity).handleCopyGoodsBean(false)
        }
    }
}
