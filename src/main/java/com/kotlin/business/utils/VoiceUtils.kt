/*
 * Plays notification sounds from a SoundPool. init loads three raw resources and records each
 * resource id's sound id, and the play methods look that id up.
 */
package com.kotlin.business.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.kotlin.business.R

/**
 * 提示音：新消息、新订单、新客户注册，启动时加载到 SoundPool
 */
object VoiceUtils {

    private var soundPool: SoundPool? = null
    /**
     * Maps each raw resource id to the sound id that SoundPool.load returned.
     */
    private val sounds = HashMap<Int, Int>()

    fun init(context: Context) {
        // At most three sounds play at once, routed as notification audio.
        val pool = SoundPool.Builder().setMaxStreams(3)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            .build()
        for (resId in intArrayOf(R.raw.new_msg_new, R.raw.new_order_new, R.raw.new_register)) {
            sounds[resId] = pool.load(context.applicationContext, resId, 1)
        }
        soundPool = pool
    }

    fun playNewMessage() = play(R.raw.new_msg_new)

    fun playNewOrder() = play(R.raw.new_order_new)

    fun playNewRegister() = play(R.raw.new_register)

    /** Nothing plays before init. */
    private fun play(resId: Int) {
        // Before init the map is empty, so the call returns without playing.
        val soundId = sounds[resId] ?: return
        // Full volume on both channels, priority 1, no loop, normal rate.
        soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
