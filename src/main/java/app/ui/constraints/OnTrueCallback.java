package app.ui.constraints;

import kotlin.Unit;

import lz0.a_2;
import lz0.l_2;

import mz0.s_2;

/**
 * Zero-argument function object that always passes true to the wrapped callback, whatever state
 * the caller holds.
 */
public final class OnTrueCallback extends s_2 implements a_2 {

    public final l_2<Boolean, Unit> callback;

    public OnTrueCallback(l_2<? super Boolean, Unit> callback) {
        super(0);
        this.callback = (l_2<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    /**
     * Called by invoke; the callback's own return value is discarded.
     */
    public final void invokeCallback() {
        this.callback.invoke(Boolean.TRUE);
    }
}
