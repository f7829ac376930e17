package mentorship.onboarding;

import z0.v_2;

/**
 * Disposes the player when its effect leaves the composition.
 */
public final class PlayerDisposable implements v_2 {
    public final androidx.media3.exoplayer.e_2 player;

    public PlayerDisposable(androidx.media3.exoplayer.e_2 player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        this.player.release();
    }
}
