// Stands for the old android-youtube-player library's YouTubePlayerInitListener (not served on Maven
// Central): receives the player once a YouTubePlayerView is initialised.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer youTubePlayer);
}
