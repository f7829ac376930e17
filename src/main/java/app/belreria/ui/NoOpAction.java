package app.belreria.ui;

import kotlin.Unit;

import mz0.s_2;

/**
 * Shared empty action, used where a callback is required but nothing should happen.
 */
public final class NoOpAction extends s_2 implements lz0.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void invokeAction() {}
}
