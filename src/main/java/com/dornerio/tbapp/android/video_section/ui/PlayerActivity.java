/*
 * Plays one YouTube video in a screen that can go full screen. Companion.launch puts the video id
 * in the intent under "moduleId". onCreate inflates the binding and calls setupPlayer, which reads
 * that extra, ties the player view to the activity lifecycle and initializes it. Once the player
 * is ready, onPlayerReady attaches a VideoReadyListener and the full-screen listener. The ready
 * listener then calls back into playVideo through startVideoFromListener. The window is marked
 * secure, so its content is kept out of screenshots.
 */
package com.dornerio.tbapp.android.video_section.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import app.analytics.events.ScreenViewEvent;
import app.baseui.FullScreenHelper;
import app.databinding2.YoutubePlayerBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;

/**
 * The `PlayerActivity` class is an Android Activity that handles the display and playback of YouTube videos
 * using the YouTubePlayerView.
 *
 */
public class PlayerActivity extends BaseActivity {

    /**
     * Static entry point used to start this screen without an instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Stays null until onCreate inflates the layout.
     */
    public YoutubePlayerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupPlayer runs, since every later step reads
        // binding.playerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        setupPlayer();
    }

    public void setupPlayer() {
        // Null when the intent lacks the extra; VideoReadyListener then skips playback, leaving
        // the player idle.
        String moduleId = getIntent().getStringExtra("moduleId");
        Lifecycle lifecycle = getLifecycle();
        // Observing the lifecycle lets the player view react to the activity's own lifecycle
        // events.
        lifecycle.addObserver(binding.playerView);

        // The lambda runs only after initialization finishes, so every player call happens later
        // than this line.
        binding.playerView.initialize(youTubePlayer -> onPlayerReady(this, moduleId, youTubePlayer), true);
        binding.playerView.getPlayerUIController().showFullscreenButton(false);
        binding.playerView.getPlayerUIController().showYouTubeButton(false);
        Analytics.trackScreen(new ScreenViewEvent("Videos Module - Videos"), this);
        // Passing FLAG_SECURE as both value and mask sets that bit and leaves all other window
        // flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

    }

    /**
     * Setup a full screen listener for the player view which listens when te fullscreen is triggered
     * and then change the orientation while entering or exiting full screen
     */
    public void setupFullScreenListener() {
        final FullScreenHelper fullScreenHelper = new FullScreenHelper(this);
        YouTubePlayerView playerView = binding.playerView;
        if (playerView != null) {
            // Each full-screen toggle also changes the orientation, so the screen rotates to
            // landscape and back.
            playerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                @Override
                public void onYouTubePlayerEnterFullScreen() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fullScreenHelper.enterFullScreen();
                }

                @Override
                public void onYouTubePlayerExitFullScreen() {
                    // UNSPECIFIED hands the orientation choice back to the system instead of
                    // forcing portrait.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    fullScreenHelper.exitFullScreen();
                }
            });
        }
    }

    /**
     * Runs from the initialize callback, so the full-screen listener is attached only after the
     * player exists.
     */
    public static void onPlayerReady(PlayerActivity activity, String videoId, YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new VideoReadyListener(videoId, activity, youTubePlayer));
        activity.setupFullScreenListener();
    }

    public void playVideo(YouTubePlayer player, String videoId) {
        // When RESUMED, loadVideo starts playback at second 0; in any other state cueVideo
        // prepares the video without playing it.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            player.loadVideo(videoId, 0);
        } else {
            player.cueVideo(videoId, 0);
        }
    }

    /**
     * Static bridge that VideoReadyListener.onReady uses to reach playVideo on the activity.
     */
    public static void startVideoFromListener(PlayerActivity activity, YouTubePlayer player, String videoId) {
        activity.playVideo(player, videoId);
    }

    public static class Companion {
        /**
         * This Function lauches the Player Activity
         *
         * @param context   // The context.
         * @param videoId   // The video id.
         */
        public void launch(Context context, String videoId) {
            Intent intent = new Intent(context, PlayerActivity.class);
            // The key must match the "moduleId" read in setupPlayer, or the player gets no id.
            intent.putExtra("moduleId", videoId);
            context.startActivity(intent);
        }
    }
}
