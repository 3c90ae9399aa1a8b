/*
 * Speaks one money amount. run converts the money string with NumberToMoneyUtils, has
 * VoiceFileBuilder build a file from the result, and plays that file once at 1.5x speed where
 * supported. The volatile playing flag is the shared stop signal: stop clears it from another
 * thread, and the player's completion and error listeners clear it too. stop and the
 * player-creating block lock the same monitor, so no player is created after stop has run.
 */
package com.kotlin.business.ability.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import java.io.File;

public class FilePlaybackTask implements Runnable, PlaybackTask {
    private String path;
    private Context context;
    private MediaPlayer player;
    private volatile boolean playing;

    public FilePlaybackTask(Context context, String path) {
        this.path = path;
        this.context = context;
        player = null;
        playing = true;
    }

    /**
     * Below API 23, where PlaybackParams is unavailable, this returns false and playback stays at
     * normal speed; run ignores the result.
     */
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
            // The null check covers stop arriving before run has created a player, or a second
            // stop after this block has nulled it.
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
            // After start the player is non-null, so the loop creates nothing more and keeps
            // re-checking the flag until a listener or stop clears it.
            while (playing) {
                File file;
                if (player == null) {
                    synchronized (this) {
                    if (!playing) {
                        break;
                    }
                    file = new VoiceFileBuilder(context, NumberToMoneyUtils.toChineseMoney(path)).build();
                    // A null file ends the task without playing anything.
                    if (file == null) {
                        break;
                    }
                    player = new MediaPlayer();
                    player.reset();
                    player.setDataSource(file.getPath());
                    player.prepare();
                    player.setOnCompletionListener(mp -> {
                        try {
                            mp.reset();
                            mp.release();
                        } catch (Throwable error) {
                            error.printStackTrace();
                        } finally {
                            playing = false;
                        }
                    });
                    player.setOnErrorListener((mp, what, extra) -> {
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
                    setSpeed(1.5f);
                    player.start();
                    }
                }
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }
}
