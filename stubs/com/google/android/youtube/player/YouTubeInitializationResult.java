// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult of the YouTube Android Player API (a Google
// jar that is not served from Maven Central): the outcome handed to YouTubePlayer.OnInitializedListener on failure.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR
}
