/*
 * Plays alert audio for push events: text-to-speech for spoken messages, asset files through
 * MediaPlayer, and three known raw sounds through VoiceUtils. A single lazily created instance
 * holds the TextToSpeech engine, a Handler for delayed playback and the last play time. That time
 * is cached in memory and persisted in AppPrefs, so the two-second throttle in playSound survives
 * restarts.
 */
package com.zenvidex.xstore.push;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import com.kotlin.base.utils.AppPrefs;
import com.kotlin.base.utils.BaseApplication2;
import com.kotlin.base.utils.ToastUtils;
import com.kotlin.business.utils.VoiceUtils;
import com.zenvidex.xstore.R;

import java.io.IOException;
import java.util.Locale;

public class PushSoundManager {
    private static PushSoundManager instance;

    /**
     * The first call also builds the Handler field, which binds to the calling thread's Looper, so
     * it must come from a thread that has one, normally the main thread.
     */
    public static PushSoundManager getInstance() {
        if (instance == null) {
            instance = new PushSoundManager();
        }
        return instance;
    }
    private Long lastPlayTime;
    private Long getLastPlayTime() {
        if (lastPlayTime == null) {
            lastPlayTime= AppPrefs.INSTANCE.getLong2("push_last_play_time",true);
        }
        return lastPlayTime;
    }

    private void setLastPlayTime(Long vl) {
        lastPlayTime=vl;
        AppPrefs.INSTANCE.saveLong("push_last_play_time",vl,true);
    }

    private TextToSpeech tts;

    /**
     * If an earlier utterance is still speaking, the call is ignored and value is never spoken.
     * Otherwise any old engine is shut down and a new one is created; speech happens later in
     * TtsInitListener once the engine has initialized.
     */
    public void speak2(Context context, String value) {
        if (tts == null || !tts.isSpeaking()) {
            if (tts != null) {
                tts.shutdown();
            }
            tts = new TextToSpeech(context, new PushSoundManager.TtsInitListener(value));
            tts.setPitch(1);// 设置音调
            tts.setSpeechRate(1);// 设置语速
        }

    }


    private Handler handler=new Handler();

    /**
     * Speaks its text in the Chinese locale only when initialization succeeds and that language
     * has data. It reads the outer tts field, so it acts on whichever engine is current when the
     * callback runs.
     */
    private class TtsInitListener implements TextToSpeech.OnInitListener {
        private String text;

        public TtsInitListener(String text) {
            this.text = text;
        }

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // 表示初始化成功
                int supported = tts.setLanguage(Locale.CHINA);
                if ((supported != TextToSpeech.LANG_MISSING_DATA) && (supported != TextToSpeech.LANG_NOT_SUPPORTED)) {
                    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {
                        }

                        @Override
                        public void onDone(String s) {
                            tts.shutdown();
                        }

                        @Override
                        public void onError(String s) {
                        }
                    });
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "ttsId");
                } else {
                    ToastUtils.INSTANCE.showToastAt(BaseApplication2.context.getString(R.string.shujudiu_io3), 0, 0);
                }
            }
        }
    }


    /**
     * Each call makes its own MediaPlayer. It is released on completion, or at once if the asset
     * cannot be opened, in which case a toast is shown and nothing plays.
     */
    public void playAssetSound(Context context, String filename) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try (AssetFileDescriptor fileDescriptor = context.getAssets().openFd(filename)) {
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            ToastUtils.INSTANCE.showToast(BaseApplication2.context.getString(R.string.yuyinhuo_y1n), Toast.LENGTH_SHORT);
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
    }


    public void playSound(final Context context, final int soundResId, boolean isLimited, Long delay) {
        if (isLimited) {
            long timeInMillis = System.currentTimeMillis();
            long lastTime = getLastPlayTime();
            setLastPlayTime(timeInMillis);
            // The new time is saved before this check, so suppressed calls still restart the
            // window. Example: last 1000, now 2500 gives 1500 < 2000, so the call returns and 2500
            // is stored; a call at 4000 is then suppressed too. If the clock moved back, now <=
            // last and the sound plays.
            if ((timeInMillis - lastTime) < 2000 && timeInMillis > lastTime) {
                return;
            }
        }
        // delay is unboxed here, so it must be non-null; a positive value posts playback to the
        // Handler's thread after that many milliseconds.
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playRawSound(context, soundResId);
                }
            }, delay);
        } else {
            playRawSound(context, soundResId);
        }
    }

    /**
     * Only the three listed resource IDs produce sound; any other ID does nothing.
     */
    private void playRawSound(Context context, int voiceId) {
        if (voiceId == R.raw.new_msg_new) {
            VoiceUtils.INSTANCE.playNewMessage();
        } else if (voiceId == R.raw.new_order_new) {
            VoiceUtils.INSTANCE.playNewOrder();
        } else if (voiceId == R.raw.new_register) {
            VoiceUtils.INSTANCE.playNewRegister();
        }
    }
}
