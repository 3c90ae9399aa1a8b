/*
 * Opens the photo browser on the second of three images, deletes it, moves the pager and checks
 * that finishing hands back both the kept and the deleted images.
 */
package com.kotlin.business.ui.photobrower

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.goods.ImageBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PhotoBrowserActivityTest {

    @Test
    fun browsesFromThePositionDeletesAndHandsBackBothLists() {
        val images = arrayListOf(ImageBean("a", "file:///a.png"), ImageBean("b", "file:///b.png"), ImageBean("c", "file:///c.png"))
        val activity = Robolectric.buildActivity(PhotoBrowserActivity::class.java,
            Intent().putParcelableArrayListExtra("img_data", images).putExtra("position", 1)).setup().get()
        // The title, delete button and pager are found by child index 0, 2 and 1 of the content
        // root, so reordering that layout breaks these lookups.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val title = root.getChildAt(0) as TextView
        val pager = root.getChildAt(2) as ViewPager
        assertEquals("2/3", title.text.toString())

        (root.getChildAt(1) as Button).performClick()
        // Deleting b leaves a and c with the pager still at index 1, now c, so the title reads
        // position plus one over the new count.
        assertEquals("2/2", title.text.toString())
        pager.currentItem = 0
        assertEquals("1/2", title.text.toString())
        activity.finish()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The first ImageBean argument is what url returns here, so a and c are the kept images
        // and b the deleted one.
        assertEquals(listOf("a", "c"), result.resultIntent.getParcelableArrayListExtra<ImageBean>("img_data")!!.map { it.url })
        assertEquals(listOf("b"), result.resultIntent.getParcelableArrayListExtra<ImageBean>("delete_img")!!.map { it.url })
    }
}
