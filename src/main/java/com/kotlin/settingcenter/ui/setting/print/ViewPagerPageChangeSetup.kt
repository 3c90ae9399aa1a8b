/*
 * Sets up the view pager's page listener through Anko's listener builder. When the second page is
 * selected and the template type is not 8, the fragment's preview, drag list and total are
 * rebuilt. Then the page size and page count decide which of two layouts is visible.
 */
package com.kotlin.settingcenter.ui.setting.print

import com.kotlin.base.ext.setVisible
import com.kotlin.business.utils.NumberUtils
import com.kotlin.settingcenter.adapter.PrintTableDragTouchAdapter
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.support.v4.__ViewPager_OnPageChangeListener

internal class ViewPagerPageChangeSetup(
    private val templateType: Ref.IntRef,
    private val fragment: TemplateContentConfigFragment
) :
    Function1<__ViewPager_OnPageChangeListener, Unit> {
    override fun invoke(listener: __ViewPager_OnPageChangeListener) {
        listener.onPageSelected {
            // Index 1 is the second page. The type is read through a Ref on each selection, so a
            // change made after setup still counts.
            if (it == 1 && templateType.element != 8) {
                fragment.refreshPreview()
                fragment.dragAdapter?.setData(fragment.dragData)
                // The total is recomputed from dragData on every selection, so it matches the list
                // just given to the adapter.
                fragment.totalView?.text =
                    NumberUtils.formatNumber(PrintTableDragTouchAdapter.calculateTotal(fragment.dragData).toString())

                // For sizes 58 and 80 only, a non-empty first sub-value is copied to the view. An
                // empty one leaves the old text.
                if ((fragment.templateInfo?.pageSize == 58 || fragment.templateInfo?.pageSize == 80) &&
                    fragment.items.get(0).subValue.isNullOrEmpty().not()
                ) {
                    fragment.firstSubValueView?.text = fragment.items[0].subValue
                }
                // firstLayout / secondLayout 只在 pageSize 为 58 或 80 时显示
                if (fragment.templateInfo?.pageSize == 58 || fragment.templateInfo?.pageSize == 80) {
                    // With two or more pages the second layout shows and scrolls to
                    // currentPosition. With one page the first layout shows.
                    if (fragment.pageCount > 1) {
                        fragment.firstLayout?.setVisible(false)
                        fragment.secondLayout?.setVisible(true)
                        fragment.scroller.scrollToPosition(fragment.currentPosition)
                    } else {
                        fragment.firstLayout?.setVisible(true)
                        fragment.secondLayout?.setVisible(false)
                    }
                } else {
                    fragment.firstLayout?.setVisible(false)
                    fragment.secondLayout?.setVisible(false)
                }
            }
        }
    }

}
