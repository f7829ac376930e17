/*
 * Connects player setup to video loading. When the YouTube player reports that setup succeeded, it
 * attaches a VideoLoadListener that carries the stored video id, so loading waits for the player's
 * ready event.
 */
package app.feedback;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerInitListener implements YouTubePlayerInitListener {
    public final String videoId;

    public PlayerInitListener(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final void onInitSuccess(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        youTubePlayer.addListener(new VideoLoadListener(youTubePlayer, this.videoId));
    }
}
