/*
 * Runnable playback job that can also be told to stop.
 */
package com.kotlin.business.ability.play;

interface PlaybackTask extends Runnable {
    /**
     * 停止播放
     */
    void stop();
}
