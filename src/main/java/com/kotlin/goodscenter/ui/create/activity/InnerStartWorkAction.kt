/*
 * Marks the activity busy by showing the save loading, then setting working.
 */
package com.kotlin.goodscenter.ui.create.activity

class InnerStartWorkAction(
    private val activity: GoodsCreateOrEditActivity,
) {
    fun run() {
        activity.showSaveLoading()
        activity.setWorking(true)
    }
}
