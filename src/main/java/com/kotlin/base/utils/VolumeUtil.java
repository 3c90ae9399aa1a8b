/*
 * Reads and sets the volume of the alarm, voice call, music and system streams, and switches call
 * audio between speaker and earpiece. Every call goes through an AudioManager fetched in the
 * Context constructor. The no-argument constructor leaves it null, so methods need an instance
 * built with a Context.
 */
package com.kotlin.base.utils;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtil {
	private AudioManager audioManager;

	public VolumeUtil() {
	}

	public VolumeUtil(Context context) {
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public int getAlarmMaxVolume() {
		return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
	}

	public int getAlarmVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
	}

	public int getVoiceCallMaxVolume() {
		return audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
	}

	public int getVoiceCallVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
	}

	public int getMusicMaxVolume() {
		return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	public int getMusicVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public int getSystemMaxVolume() {
		return audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
	}

	public int getSystemVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
	}

	/**
	 * Values are stream indexes up to the matching max-volume getter; the flags play a feedback
	 * sound and show the system volume panel.
	 */
	public void setAlarmVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume,
				AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
	}

	public void setVoiceCallVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume,
				AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
	}

	public void setMusicVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
				AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
	}

	public void setSpeakerMode(boolean openSpeaker) {
		if (openSpeaker) {
			// The speaker path only turns the speakerphone on and returns to normal mode, leaving
			// stream volumes as they were.
			audioManager.setSpeakerphoneOn(true);
			audioManager.setMode(AudioManager.MODE_NORMAL);
		} else {
			// The earpiece path first sets voice call volume to its maximum with no UI flags, then
			// switches to in-communication mode and turns the speaker off.
			int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
			audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, maxVolume, 0);
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			audioManager.setSpeakerphoneOn(false);
			// Routes audio to the earpiece for normal mode, with ROUTE_ALL as the mask of routes
			// affected.
			audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE,
					AudioManager.ROUTE_ALL);
		}
	}

}
