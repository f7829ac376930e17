/*
 * Holds one ExoPlayer and calls release() on it in dispose(); after that the player cannot be used
 * again.
 */
package mentorship.onboarding;

import androidx.compose.runtime.DisposableEffectResult;

public final class PlayerDisposable implements DisposableEffectResult {
    public final androidx.media3.exoplayer.ExoPlayer player;

    public PlayerDisposable(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        this.player.release();
    }
}
