// Stands for the old android-youtube-player library's PlayerUIController (not served on Maven
// Central): which of the player's own buttons (full screen, open in YouTube, menu, title, play/pause) are shown.
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

public class PlayerUIController {

    private boolean fullscreenButtonShown = true;
    private boolean youTubeButtonShown = true;
    private boolean menuButtonShown = true;
    private boolean videoTitleShown = true;
    private boolean playPauseButtonShown = true;

    public void showFullscreenButton(boolean show) {
        this.fullscreenButtonShown = show;
    }

    public void showYouTubeButton(boolean show) {
        this.youTubeButtonShown = show;
    }

    public void showMenuButton(boolean show) {
        this.menuButtonShown = show;
    }

    public void showVideoTitle(boolean show) {
        this.videoTitleShown = show;
    }

    public void showPlayPauseButton(boolean show) {
        this.playPauseButtonShown = show;
    }
}
