/*
 * Plays the raw sound resource named by the int extra "msg_raw_id" on the IntentService worker
 * thread; a missing extra or -1 plays nothing, and the player releases itself when playback
 * completes.
 */
package com.zenvidex.xstore.push

import android.app.IntentService
import android.content.Intent
import android.media.MediaPlayer

/**
 * 播放提示音的后台服务
 */
class PlayService : IntentService("msg_play") {

    override fun onHandleIntent(intent: Intent?) {
        val rawId = intent?.getIntExtra("msg_raw_id", -1)
        if (rawId != null && rawId != -1) {
            val mp: MediaPlayer = MediaPlayer.create(this, rawId)
            mp.setOnCompletionListener { it.release() }
            mp.start()
        }
    }
}
