package zaldatia.ui;

import ignore.Unit;

import lz0.Function0;

import mz0.Lambda;

/**
 * Shared click handler that does nothing. Its only use is to take taps on the surface.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.a;
    }

    public NoOpAction() {
        super(0);
    }

    public final void doNothing() {}
}
