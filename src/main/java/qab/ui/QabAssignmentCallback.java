/*
 * Adapts a no-argument Kotlin callback to a Function0 object that calls it and returns Unit.
 */
package qab.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Forwards to the assignment click callback.
public final class QabAssignmentCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.callback.invoke();
    }

    public QabAssignmentCallback(Function0<Unit> callback) {
        // Arity 0 tells the Lambda base class that this function takes no arguments.
        super(0);
        this.callback = callback;
    }
}
