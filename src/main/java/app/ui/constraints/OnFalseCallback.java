/*
 * Turns a boolean callback into a no-argument action that always passes false to it.
 */
package app.ui.constraints;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnFalseCallback extends Lambda implements Function0 {

    public final Function1<Boolean, Unit> callback;

    /**
     * The unchecked cast only narrows the wildcard type. The same object is stored.
     */
    public OnFalseCallback(Function1<? super Boolean, Unit> callback) {
        super(0);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    /**
     * Returns Unit after the callback runs. Any exception the callback throws propagates to the
     * caller.
     */
    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke(Boolean.FALSE);
    }
}
