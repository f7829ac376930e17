package com.dornerio.tbapp.android.video_section.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

/**
 * `VideoReadyListener` is a listener implementation for the YouTube Player API that starts the video
 * once the player is ready.
 *
 * @param videoId     // The ID of the video to play.
 * @param activity    // The `activity` property is a reference to an instance of the
 * `PlayerActivity`
 * @param youTubePlayer The `youTubePlayer` is an instance of the `YouTubePlayer` interface, which
 * provides methods for controlling the playback of a YouTube video.
 */
public final class VideoReadyListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final PlayerActivity activity;
    public final YouTubePlayer youTubePlayer;

    public VideoReadyListener(String videoId, PlayerActivity activity, YouTubePlayer youTubePlayer) {
        this.videoId = videoId;
        this.activity = activity;
        this.youTubePlayer = youTubePlayer;
    }

    @Override
    public void onReady() {
        // A null id, for example when the launch intent had no extra, leaves the player idle
        // rather than loading anything.
        String videoId = this.videoId;
        if (videoId != null) {
            PlayerActivity.startVideoFromListener(activity, youTubePlayer, videoId);
        }
    }
}
