/*
 * Holds the fragment, player and video id given at construction and sends player events back to
 * the fragment's static loadVideoOnPlayer, which chooses between loading and cueing. The retry
 * state is one flag per listener instance.
 */
package com.dornerio.video_module.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the video when the player becomes ready, and reloads it once after a player error.
 */
public final class PlayerListener  extends AbstractYouTubePlayerListener
{
    public final YoutubePlayerDialogFragment fragment;
    public final YouTubePlayer player;
    public final String videoId;
    /**
     * Set on the first error and not cleared anywhere here, so one listener retries at most once
     * in its lifetime, even if the player later becomes ready and fails again.
     */
    private boolean reloadedAfterError;

    public void onError( PlayerConstants.PlayerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The base listener's handling runs for every error, before the retry check.
        super.onError(error);
        if (this.reloadedAfterError) {
            return;
        }
        this.reloadedAfterError = true;
        final YoutubePlayerDialogFragment fragment = this.fragment;
        final YouTubePlayer player = this.player;
        Intrinsics.checkNotNullExpressionValue(player, "youTubePlayer");
        // After the first error the same video is loaded or cued again. Later errors are not
        // retried.
        YoutubePlayerDialogFragment.loadVideoOnPlayer((YoutubePlayerDialogFragment)fragment, player, (String)this.videoId);
    }

    public void onReady() {
        final YoutubePlayerDialogFragment fragment = this.fragment;
        final YouTubePlayer player = this.player;
        Intrinsics.checkNotNullExpressionValue(player, "youTubePlayer");
        // Runs on every ready event, not only the first, whatever the error flag says.
        YoutubePlayerDialogFragment.loadVideoOnPlayer((YoutubePlayerDialogFragment)fragment, player, (String)this.videoId);
    }


    public PlayerListener( YoutubePlayerDialogFragment fragment,
                               YouTubePlayer player,
                               String videoId) {
        this.fragment = fragment;
        this.player = player;
        this.videoId = videoId;
    }
}
