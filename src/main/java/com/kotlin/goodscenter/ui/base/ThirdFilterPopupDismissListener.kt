/*
 * Puts the unfolded arrow icon back on the third filter label when its popup closes; a null label
 * is skipped.
 */
package com.kotlin.goodscenter.ui.base

import com.kotlin.base.ext.setDrawableIcons
import com.kotlin.goodscenter.R
import razerdp.basepopup.BasePopupWindow

class ThirdFilterPopupDismissListener(private val fragment: BaseGoodsListRefreshFragment) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        fragment.tvThirdFilter?.setDrawableIcons(null, null, R.mipmap.smallarrows_gray_unfold, null)
    }
}
