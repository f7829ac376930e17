/*
 * Zero-argument function that runs the stored click callback each time it is invoked and returns
 * Unit.
 */
package app.ui.custom;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RippleFreeClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onCtaBtnClick;

    public RippleFreeClickAction(Function0<Unit> function0) {
        // Arity 0 matches Function0.
        super(0);
        this.$onCtaBtnClick = function0;
    }

    @Override
    public Unit invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }

    public final void invokeOnClick() {
        this.$onCtaBtnClick.invoke();
    }
}
