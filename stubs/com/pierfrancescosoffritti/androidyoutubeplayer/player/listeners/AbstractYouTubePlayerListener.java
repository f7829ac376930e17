// Stands for the old android-youtube-player library's AbstractYouTubePlayerListener (not served on
// Maven Central): the listener base with empty callbacks that subclasses override as they need.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

public abstract class AbstractYouTubePlayerListener {

    public void onReady() {
    }

    public void onError(PlayerConstants.PlayerError error) {
    }
}
