package com.kotlin.business

import backend.forgetLastPrompt
import com.kotlin.base.common.BaseApplication
import com.kotlin.business.ability.play.NumberToMoneyUtils
import com.kotlin.business.ability.play.PlayerManager
import com.kotlin.business.ability.play.VoiceFileBuilder
import com.kotlin.business.utils.VoiceUtils
import android.media.SoundPool
import org.robolectric.Shadows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SoundTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anAmountIsSpokenOneClipAWord() {
        val text = NumberToMoneyUtils.toChineseMoney("-12.05")
        assertEquals("B负一十二点零五元", text)
        val file = VoiceFileBuilder(context, text).build()!!
        // nine clips of 20 ms (320 bytes of 16-bit 8 kHz) under one 44-byte header
        assertEquals(44L + 9 * 320, file.length())
        assertNull(VoiceFileBuilder(context, "B一x元").build())
    }

    @Test
    fun promptsWithinTwoSecondsOfTheLastArePassedOverAndStopEndsThePlayingOne() {
        val played = Collections.synchronizedList(ArrayList<ShadowMediaPlayer>())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> played.add(shadow) }
        val manager = PlayerManager.getInstance()
        forgetLastPrompt()
        manager.playResource(context, R.raw.new_order_new)
        Thread.sleep(5) // a prompt in the same millisecond as the last plays (the clock may have gone back)
        manager.playResource(context, R.raw.new_order_new)
        await { played.size == 1 }
        Thread.sleep(2100)
        manager.stopCurrent()
        manager.playResource(context, R.raw.new_register)
        await { played.size == 2 }
        Thread.sleep(100)
        assertEquals(listOf(R.raw.new_order_new, R.raw.new_register), played.map { it.sourceResId })
        manager.stopCurrent()
    }

    @Test
    fun voiceUtilsPlaysTheLoadedPrompt() {
        VoiceUtils.playNewOrder()
        VoiceUtils.init(context)
        VoiceUtils.playNewOrder()
        val pool = VoiceUtils::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(VoiceUtils)
        val shadow = Shadows.shadowOf(pool as SoundPool)
        assertTrue(shadow.wasResourcePlayed(R.raw.new_order_new))
        assertTrue(!shadow.wasResourcePlayed(R.raw.new_register))
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }
}
