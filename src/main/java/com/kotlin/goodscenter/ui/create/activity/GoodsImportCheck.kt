/*
 * Checks both goods fragments before an image import. Incomplete data shows a toast; otherwise
 * progress is dismissed directly when neither fragment has pictures, or after the user confirms
 * replacing existing ones.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.base.ext.toast

class GoodsImportCheck(
    private val activity: GoodsCreateOrEditActivity,
) {
    suspend fun run() {
        if (!activity.goodsMoreFragment.isGoodsValid()) {
            activity.toast("数据不完整")
            return
        }
        if (activity.goodsBaseFragment.isGoodsValid()) {
            if (activity.goodsBaseFragment.pictureList.isNullOrEmpty() && activity.goodsMoreFragment.detailPictureList.isNullOrEmpty()) {
                activity.dismissProgress()
            } else {
                // Progress is dismissed only if the user confirms.
                activity.showConfirmDialog("当前商品已有图片，一键导入图片将替换掉现有的图片，确定继续？") {
                    activity.dismissProgress()
                }
            }

        } else {
            activity.toast("数据不完整")
        }
    }
}
