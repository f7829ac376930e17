/*
 * Keeps one process-wide MediaPlayer and MediaControls in static fields, so MediaPlayerService can
 * reach the player that other code set. When either is null, the service ignores notification
 * actions.
 */
package com.dornerio.tbapp.ca_module.model;

import android.media.MediaPlayer;

public abstract class MediaPlayerHandler {
    private static MediaPlayer mediaPlayer;
    private static TTSEventsHandler.MediaControls mediaControls;

    /**
     * Releases the player and clears the field, so a second call does nothing. mediaControls is
     * left as it is.
     */
    public static void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static TTSEventsHandler.MediaControls getMediaControls() {
        return mediaControls;
    }

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static void setMediaControls(TTSEventsHandler.MediaControls mediaControls) {
        MediaPlayerHandler.mediaControls = mediaControls;
    }

    public static void setMediaPlayer(MediaPlayer mediaPlayer) {
        MediaPlayerHandler.mediaPlayer = mediaPlayer;
    }
}
