/*
 * Lazily created singleton that runs playback tasks one at a time on a single-thread executor and
 * keeps only the latest task for stopCurrent. Resource playback is throttled by a last-play time
 * that is cached in memory and persisted through AppPrefs. Money playback is not throttled.
 */
package com.kotlin.business.ability.play;

import android.content.Context;

import com.kotlin.base.utils.AppPrefs;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlayerManager {
    private static PlayerManager instance;

    public static PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    private Executor executor;
    /**
     * This field is overwritten on every play call, even while an earlier task is still queued, so
     * stopCurrent reaches only the newest task.
     */
    private PlaybackTask currentTask;
    private Long lastPlayTime;

    private PlayerManager() {
        executor = Executors.newSingleThreadExecutor();
    }

    private Long getLastPlayTime() {
        if (lastPlayTime == null) {
            lastPlayTime = AppPrefs.INSTANCE.getLong2("push_last_play_time", true);
        }
        return lastPlayTime;
    }

    private void setLastPlayTime(Long time) {
        lastPlayTime = time;
        // 持久化保存
        AppPrefs.INSTANCE.saveLong("push_last_play_time", time, true);
    }

    public void stopCurrent() {
        if (currentTask != null) {
            currentTask.stop();
        }
    }

    /**
     * 播放资源文件
     */
    public void playResource(Context context, int resourceId) {
        long now = System.currentTimeMillis();
        long lastTime = getLastPlayTime();
        // The time is saved before the check, so a discarded call also restarts the 2-second
        // window: calls at 0, 1500 and 3000 ms play only the first. The now > lastTime test lets
        // playback through when the stored time is later than the clock.
        setLastPlayTime(now);
        if ((now - lastTime) < 2000 && now > lastTime) {
            // Discard if the time interval is too short
            return;
        }
        currentTask = new ResourcePlaybackTask(context, resourceId);
        executor.execute((Runnable) currentTask);
    }

    /**
     * 播放金额
     */
    public void playFile(Context context, String money) {
        currentTask = new FilePlaybackTask(context, money);
        executor.execute((Runnable) currentTask);
    }
}
