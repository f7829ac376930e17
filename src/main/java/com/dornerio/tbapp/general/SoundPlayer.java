/*
 * Keeps at most one SoundPool and maps each raw resource id to the id the pool returned when
 * loading it. Calls go start, load, play, release: load and play before start do nothing. release
 * also empties the map, so clips must be loaded again after the next start. maxStreams caps how
 * many clips sound at once.
 */
package com.dornerio.tbapp.general;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays short sound clips (raw resources) through a SoundPool: start() opens the pool, load(resId)
 * loads a clip, play(resId) plays a loaded clip and release() frees the pool.
 */
public class SoundPlayer {
    private final Context context;
    private final int maxStreams;
    private final SparseIntArray soundIds = new SparseIntArray();
    private SoundPool soundPool;

    public SoundPlayer(Context context, int maxStreams) {
        this.context = context;
        this.maxStreams = maxStreams;
    }

    public void start() {
        if (soundPool != null) {
            // A second start keeps the existing pool and its loaded clips.
            return;
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attributes).build();
    }

    public void load(int resId) {
        if (soundPool == null) {
            return;
        }
        // SoundPool loads asynchronously, so playing right after load may stay silent; loading the
        // same resId again replaces its stored id.
        soundIds.put(resId, soundPool.load(context, resId, 1));
    }

    public void play(int resId) {
        // 0, the default for a resId never loaded, makes play do nothing.
        int soundId = soundIds.get(resId, 0);
        if (soundPool == null || soundId == 0) {
            return;
        }
        // Full volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        soundIds.clear();
    }
}
