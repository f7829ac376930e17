// Stand-in for com.google.android.youtube.player.YouTubePlayer of the YouTube Android Player API (a Google jar that is
// not served from Maven Central). Only the members the app calls: cueVideo and the initialisation callbacks.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
