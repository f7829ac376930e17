/*
 * Loads the stored video id into its player at 0 seconds when the player signals it is ready.
 * Every other player event is left to the AbstractYouTubePlayerListener base class.
 */
package app.feedback;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

public final class VideoLoadListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final YouTubePlayer youTubePlayer;

    public VideoLoadListener(YouTubePlayer youTubePlayer, String videoId) {
        this.youTubePlayer = youTubePlayer;
        this.videoId = videoId;
    }

    @Override
    public void onReady() {
        this.youTubePlayer.loadVideo(this.videoId, 0.0f);
    }
}
