/*
 * Wraps a no-argument Unit callback in a Function0 object so the sheet can remember one stable
 * click handler per onEnableClick value.
 */
package app.valbemex.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EnableClickAction extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public EnableClickAction(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * Runs the wrapped callback once per call; any exception it throws reaches the caller.
     */
    public final void performClick() {
        this.$onClick.invoke();
    }
}
