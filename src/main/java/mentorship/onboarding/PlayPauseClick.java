package mentorship.onboarding;

import kotlin.Unit;

import mz0.s_2;

/**
 * A click handler that fixes the playing state at construction time. A new instance is needed
 * whenever that state changes.
 */
public final class PlayPauseClick extends s_2 implements lz0.a_2 {
    public final boolean isPlaying;
    public final lz0.a_2<Unit> onPause;
    public final lz0.a_2<Unit> onPlay;

    public PlayPauseClick(boolean isPlaying, lz0.a_2<Unit> onPause, lz0.a_2<Unit> onPlay) {
        super(0);
        this.isPlaying = isPlaying;
        this.onPause = onPause;
        this.onPlay = onPlay;
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    /**
     * Picks pause when the captured state was playing, and play otherwise.
     */
    public final void toggle() {
        lz0.a_2<Unit> action = this.isPlaying ? this.onPause : this.onPlay;
        action.invoke();
    }
}
