/*
 * Turns the share dialog's item-click callback into a plain function call, passing on the chosen
 * item and dropping its position.
 */
package com.kotlin.goodscenter.ui.base

import com.kotlin.goodscenter.data.protocol.GoodsOperateBean
import com.kotlin.goodscenter.ui.detail.share.GoodsShareBottomDialogFragment

class ShareItemClickListener (private val block: (GoodsOperateBean) -> Unit) : GoodsShareBottomDialogFragment.OnShareItemListener {
    override fun onShareItemClick(item: GoodsOperateBean, position: Int) {
        block(item)
    }
}
