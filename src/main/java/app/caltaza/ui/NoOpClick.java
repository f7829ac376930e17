package app.caltaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Consumes clicks on the card so they do not reach the dismissing background
public final class NoOpClick extends Lambda<Unit> implements Function0<Unit> {
    /**
     * One shared instance, since the lambda holds no state.
     */
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(0);
    }

    public final void consumeClick() {
    }

    @Override
    public Unit invoke() {
        consumeClick();
        return Unit.INSTANCE;
    }
}
