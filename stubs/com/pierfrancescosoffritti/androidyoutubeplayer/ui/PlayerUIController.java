// Stands for the old android-youtube-player library's PlayerUIController (not served on Maven
// Central): which of the player's own buttons (full screen, open in YouTube) are shown.
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

public class PlayerUIController {

    private boolean fullscreenButtonShown = true;
    private boolean youTubeButtonShown = true;

    public void showFullscreenButton(boolean show) {
        this.fullscreenButtonShown = show;
    }

    public void showYouTubeButton(boolean show) {
        this.youTubeButtonShown = show;
    }
}
