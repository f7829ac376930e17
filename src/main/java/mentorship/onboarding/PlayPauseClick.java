/*
 * Runs onPause when built with isPlaying true and onPlay otherwise; the flag is fixed at
 * construction, so a changed playing state needs a new instance.
 */
package mentorship.onboarding;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PlayPauseClick extends Lambda implements Function0 {
    /**
     * Read only in toggle() and never updated.
     */
    public final boolean isPlaying;
    public final Function0<Unit> onPause;
    public final Function0<Unit> onPlay;

    public PlayPauseClick(boolean isPlaying, Function0<Unit> onPause, Function0<Unit> onPlay) {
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

    public final void toggle() {
        Function0<Unit> action = this.isPlaying ? this.onPause : this.onPlay;
        action.invoke();
    }
}
