/*
 * Sends push broadcasts in the shape the push SDK's receiver expects and checks which sounds
 * Robolectric's media player shadows were created for. It then starts NotificationService with
 * click intents and checks which activity it launches. The create listener appends every player
 * created to played, so awaitPlayed counts creations while it idles the main looper. Before clears
 * the default uncaught exception handler, and After stops the current clip.
 */
package com.zenvidex.xstore

import android.content.Intent
import backend.forgetLastPrompt
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.SoundSettings
import com.kotlin.business.ability.play.PlayerManager
import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.tencent.android.tpush.XGPushBaseReceiver
import com.zenvidex.xstore.push.NotificationService
import com.zenvidex.xstore.ui.home.activity.HomeActivity
import com.zenvidex.xstore.ui.home.activity.LauncherActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Pushes as the push SDK delivers them, and the clicks on their notifications. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Synchronized, because the create listener may add from the player's thread while the test
     * thread reads.
     */
    private val played = Collections.synchronizedList(ArrayList<ShadowMediaPlayer>())

    /** An earlier test's SDKs may have left their crash handlers, which end the JVM when a request of the home fails here. */
    @Before
    fun noCrashHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    @After
    fun stopSound() = PlayerManager.getInstance().stopCurrent()

    /**
     * Delivers the showed event with its content to this package only. Idling the main looper lets
     * the receiver run.
     */
    private fun push(content: String) {
        app.sendBroadcast(Intent(XGPushBaseReceiver.ACTION_PUSH_EVENT).setPackage(app.packageName)
            .putExtra("event", "showed").putExtra("content", content))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Waits up to 5000 ms for count players, then sleeps 100 ms more so that a late extra player
     * is caught by the equality check.
     */
    private fun awaitPlayed(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (played.size < count && System.currentTimeMillis() < end) {
            // a clip holds the player's thread until it completes on the main looper
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        Thread.sleep(100)
        assertEquals(count, played.size)
    }

    @Test
    fun eachPushPlaysItsSoundOrSpeaksTheAmountWhenItsSwitchIsOn() {
        // Every clip reports a 100 ms duration and no preparation delay, so clips finish quickly.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> played.add(shadow) }
        forgetLastPrompt()
        push("您有一笔新的商城订单")
        awaitPlayed(1)
        assertEquals(R.raw.new_order_new, played[0].sourceResId)
        push("收款金额“12.50元”")
        awaitPlayed(2)
        // the amount spoken from the clips VoiceFileBuilder joins into one file
        assertTrue(ReflectionHelpers.getField<String>(played[1].dataSource, "dataSource").endsWith(".wav"))
        Thread.sleep(2100)
        AppPrefs.saveBoolean(SoundSettings.REGISTER_SOUND, false)
        push("新客户注册提醒")
        // With the register sound off, this push creates no player and the count stays at 2.
        awaitPlayed(2)
        AppPrefs.saveBoolean(SoundSettings.REGISTER_SOUND, true)
        push("新客户注册提醒")
        // With the sound back on, the same push plays the register clip as the third player.
        awaitPlayed(3)
        assertEquals(R.raw.new_register, played[2].sourceResId)
    }

    /**
     * Starts the service with a hxb_push_click intent carrying targetId 42 and the model. Returns
     * the next activity it started, or null if none.
     */
    private fun click(model: String): Intent? {
        Robolectric.buildService(NotificationService::class.java, Intent("hxb_push_click")
            .putExtra("push_message", hashMapOf("targetId" to "42", "model" to model))).create().startCommand(0, 1)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNotificationClickOpensItsScreenOverHomeElseTheLauncher() {
        // With no HomeActivity running, a click opens the launcher.
        assertEquals(LauncherActivity::class.java.name, click("order")!!.component!!.className)
        // Once home is set up, clicks open the order or client screen with the target id. Orders
        // get it as a long and clients as a string.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val order = click("order")!!
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
        assertEquals(42L, order.getLongExtra("ORDERID", 0))
        val client = click("client")!!
        assertEquals(ClientAduitActivity::class.java.name, client.component!!.className)
        assertEquals("42", client.getStringExtra("clientId"))
        // Tearing home down keeps it from running into the next test.
        home.pause().stop().destroy()
    }
}
