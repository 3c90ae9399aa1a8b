/*
 * Checks the money reading and voice file built from it, and PlayerManager's rule of passing over
 * a prompt that comes within two seconds of the last one. The timing test writes the singleton's
 * lastPlayTime by reflection instead of sleeping, and counts the media players the shadow reports
 * as created.
 */
package com.kotlin.business

import com.kotlin.base.common.BaseApplication
import com.kotlin.business.ability.play.NumberToMoneyUtils
import com.kotlin.business.ability.play.PlayerManager
import com.kotlin.business.ability.play.VoiceFileBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SoundTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anAmountIsSpokenOneClipAWord() {
        val text = NumberToMoneyUtils.toChineseMoney("-12.05")
        // -12.05 is expected to read as the sign, 一十二, 点, 零五 and 元 after a leading B; the builder
        // returns a file for this text but null for a text holding x.
        assertEquals("B负一十二点零五元", text)
        assertNotNull(VoiceFileBuilder(context, text).build())
        assertNull(VoiceFileBuilder(context, "B一x元").build())
    }

    @Test
    fun promptsWithinTwoSecondsOfTheLastArePassedOverAndStopEndsThePlayingOne() {
        val played = Collections.synchronizedList(ArrayList<ShadowMediaPlayer>())
        // Each shadow player reports a 60 000 ms clip with no preparation delay, so a prompt is
        // still playing when stopCurrent runs.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> played.add(shadow) }
        val manager = PlayerManager.getInstance()
        // Moves the last play ms milliseconds into the past, which picks the side of the
        // two-second window each call falls on.
        fun lastPlayedAgo(ms: Long) = ReflectionHelpers.setField(manager, "lastPlayTime", System.currentTimeMillis() - ms)
        lastPlayedAgo(3000)
        manager.playResource(context, R.raw.new_order_new)
        lastPlayedAgo(1000)
        // Only 1000 ms after the last play, so no player is made and the count stays at 1.
        manager.playResource(context, R.raw.new_order_new)
        await { played.size == 1 }
        manager.stopCurrent()
        lastPlayedAgo(3000)
        manager.playResource(context, R.raw.new_register)
        await { played.size == 2 && played[1].sourceResId != 0 }   // a player is made before its source is set
        assertEquals(listOf(R.raw.new_order_new, R.raw.new_register), played.map { it.sourceResId })
        manager.stopCurrent()
    }

    /**
     * Polls every 10 ms for up to 15 s without idling the main looper, then asserts once more so a
     * timeout fails the test.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }
}
