/*
 * Plays one raw resource once at normal speed on the executor thread. run builds the player with
 * MediaPlayer.create outside the lock and attaches listeners that release it and clear the
 * volatile playing flag on completion or error. Only then does it take the same lock as stop to
 * check the flag and start. A player built after stop has run is released unused.
 */
package com.kotlin.business.ability.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

public class ResourcePlaybackTask implements Runnable, PlaybackTask {
    private int resId;
    private Context context;
    private MediaPlayer player;
    private volatile boolean playing;

    public ResourcePlaybackTask(Context context, int resId) {
        this.resId = resId;
        this.context = context;
        player = null;
        playing = true;
    }

    private boolean setSpeed(float speed) {
        // Only supported on Android 6.0 (API 23) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = player.getPlaybackParams();
            params.setSpeed(speed);
            player.setPlaybackParams(params);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public synchronized void stop() {
        playing = false;
        try {
            // The null check covers stop arriving before run has installed a player, or being
            // called twice.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            // Once the player has started it is non-null, so the loop only re-checks the flag
            // until a listener or stop clears it.
            while (playing) {
                if (player == null) {
                    // MediaPlayer.create returns a prepared player or null. A null throws on the
                    // next line, and the outer catch ends the task.
                    MediaPlayer created = MediaPlayer.create(context, resId);
                    created.setOnCompletionListener(mp -> {
                        try {
                            mp.reset();
                            mp.release();
                        } catch (Throwable error) {
                            error.printStackTrace();
                        } finally {
                            playing = false;
                        }
                    });
                    created.setOnErrorListener((mp, what, extra) -> {
                        try {
                            mp.reset();
                            mp.release();
                        } catch (Throwable error) {
                            error.printStackTrace();
                        } finally {
                            playing = false;
                        }
                        return false;
                    });
                    synchronized (this) {
                        if (!playing) {
                            created.release();
                            break;
                        }
                        player = created;
                        player.start();
                    }
                }
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }
}
