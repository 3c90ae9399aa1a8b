package com.kotlin.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.ui.fragment.BaseFragment
import com.kotlin.base.ui.fragment.BaseFragment1
import com.kotlin.base.widgets.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    open class Recording(private val lazy: Boolean = false, private val async: Boolean = false) : BaseFragment1() {
        val calls = mutableListOf<String>()
        override fun getLayoutId() = R.layout.layout_download_dialog
        override fun initViews(view: View) { calls.add("initViews") }
        override fun onPrepareData(savedInstanceState: Bundle?) { calls.add("onPrepareData") }
        override fun onRestoreState(savedInstanceState: Bundle?) { calls.add("onRestoreState") }
        override fun onInitListeners() { calls.add("onInitListeners") }
        override fun loadAsyncData() { calls.add("loadAsyncData") }
        override fun shouldLazyLoad() = lazy
        override fun isOpenAsyncLoadLayout() = async
    }

    private fun <T : Fragment> add(fragment: T): T {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun callbacksRunInOrderAndDataLoadsNowOrWhenVisible() {
        val steps = listOf("initViews", "onPrepareData", "onRestoreState", "onInitListeners")
        assertEquals(steps + "loadAsyncData", add(Recording()).calls)

        val lazy = add(Recording(lazy = true))
        assertEquals(steps, lazy.calls)
        lazy.userVisibleHint = true
        lazy.userVisibleHint = true
        assertEquals(steps + "loadAsyncData", lazy.calls)
    }

    @Test
    fun asyncLayoutIsInflatedIntoTheContainer() {
        val fragment = add(Recording(async = true))
        assertFalse(fragment.isViewCreated)
        waitUntil { fragment.isViewCreated }
        val panel = fragment.requireView().findViewById<FrameLayout>(R.id.BaseFragmentParentPanel)
        assertTrue(panel.findViewById<View>(R.id.progressBar) != null)
        assertEquals("initViews", fragment.calls.first())
    }

    @Test
    fun baseFragment1ShowsAndHidesLoading() {
        val fragment = add(Recording())
        fragment.showLoading()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
        fragment.hideLoading()
        assertFalse(dialog.isShowing)
    }
}
