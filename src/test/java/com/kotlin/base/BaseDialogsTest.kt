/*
 * Checks the privacy policy dialog on a plain activity. With the computation scheduler replaced by
 * a TestScheduler, the agree button keeps a countdown label and stays disabled, and cancel reaches
 * the listener. The After method resets RxJavaPlugins, so the replaced scheduler does not carry
 * into other tests.
 */
package com.kotlin.base

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.widgets.PrivacyPolicyDialog
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseDialogsTest {
    private val activity: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun privacyPolicyAgreeStaysDisabledDuringTheCountdownAndCancelReachesTheListener() {
        val clock = TestScheduler()
        // Swapping in the TestScheduler lets advanceTimeBy move the dialog's countdown by hand
        // instead of waiting on real time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val choices = mutableListOf<Int>()
        val dialog = PrivacyPolicyDialog(activity) { choices.add(it) }
        dialog.show()
        val ok = dialog.findViewById<Button>(R.id.alert_btn_ok)
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        // Runs what is queued on the main looper, so the label reflects the ticks before it is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals("同意 (1)", ok.text.toString())
        assertFalse(ok.isEnabled)
        dialog.findViewById<View>(R.id.alert_btn_cancel).performClick()
        assertEquals(listOf(PrivacyPolicyDialog.CLICK_CANCEL), choices)
    }
}
