/*
 * Checks the floating scan button that ScanButtonHelper adds to a layout: its click callback, its
 * colour while a list is dragged and idle, and hiding it.
 */
package com.kotlin.business.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.widgets.DragButton
import com.kotlin.business.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScanButtonHelperTest {

    @Test
    fun theFloatingScanButtonClicksPacksUpWhileTheListScrollsAndHides() {
        val context = RuntimeEnvironment.getApplication()
        val layout = FrameLayout(context)
        var clicks = 0
        val helper = ScanButtonHelper.create(layout, R.drawable.market_suspendbutton_scan,
            R.drawable.market_suspendbutton_scan_packup, true) { clicks++ }!!
        // The helper is expected to add its DragButton as the layout's last child.
        val button = layout.getChildAt(layout.childCount - 1) as DragButton
        button.performClick()
        assertEquals(1, clicks)

        val list = RecyclerView(context)
        val color = { (button.background as GradientDrawable).color!!.defaultColor }
        helper.scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        // Dragging gives the same blue with alpha 0x96 (150 of 255); idle brings back full alpha
        // 0xFF. The Long literals need toInt to match the Int colour.
        assertEquals(0x962E5DDF.toInt(), color())
        helper.scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(0xFF2E5DDF.toInt(), color())

        // Hiding works from the layout alone, not from the helper instance.
        ScanButtonHelper.setButtonVisible(layout, false)
        assertEquals(View.GONE, button.visibility)
    }
}
