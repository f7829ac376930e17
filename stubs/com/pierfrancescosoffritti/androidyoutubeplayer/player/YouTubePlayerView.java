// Stands for the old android-youtube-player library's YouTubePlayerView
// (com.pierfrancescosoffritti.androidyoutubeplayer.player, not served on Maven Central): the view that
// hosts the YouTube player in the video dialog. No web player runs here: initialize hands the caller
// an in-process YouTubePlayer at once, which then reports itself ready. Only what the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final PlayerUIController playerUIController = new PlayerUIController();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        YouTubePlayer player = new YouTubePlayer();
        initListener.onInitSuccess(player);
        player.notifyReady();
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    // The library frees its web view and network listener here; no web player runs in this stand-in.
    public void release() {
    }
}
