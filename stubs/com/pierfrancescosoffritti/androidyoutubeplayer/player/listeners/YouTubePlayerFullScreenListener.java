// Stands for the old android-youtube-player library's YouTubePlayerFullScreenListener (not served on
// Maven Central): told when the player view enters or leaves full screen.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
