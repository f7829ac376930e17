package app.welrira.components;

import kotlin.Unit;

import mz0.s_2;

/** Click action that does nothing. */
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

    /**
     * Does nothing on purpose; it only gives the row a non-null click target.
     */
    public final void invokeAction() {}
}
