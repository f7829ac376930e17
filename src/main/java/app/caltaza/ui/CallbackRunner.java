/*
 * Adapts a no-argument callback into a Function0 whose invoke runs it and returns Unit;
 * DetailsContent remembers one per callback and uses it as the join button's click handler.
 */
package app.caltaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackRunner extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;

    public CallbackRunner(Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }

    public final void runCallback() {
        this.$callback.invoke();
    }

    @Override
    public Unit invoke() {
        runCallback();
        return Unit.INSTANCE;
    }
}
