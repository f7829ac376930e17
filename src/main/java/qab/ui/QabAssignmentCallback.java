package qab.ui;

import kotlin.Unit;

import mz0.s_2;

// Forwards to the assignment click callback.
public final class QabAssignmentCallback extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> callback;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Calls the wrapped callback each time with no state of its own, so repeated clicks invoke it
     * repeatedly.
     */
    public final void invokeAction() {
        this.callback.invoke();
    }

    public QabAssignmentCallback(lz0.a_2<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
