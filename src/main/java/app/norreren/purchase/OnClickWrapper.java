/*
 * Turns the screen's onClick into a Function0 that calls it and returns Unit. The screen remembers
 * one wrapper per onClick and hands it to the button.
 */
package app.norreren.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnClickWrapper extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onClick;

    public OnClickWrapper(Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.$onClick.invoke();
    }
}
