/*
 * A shared callback that accepts a String, discards it and returns Unit; the pitches grid receives
 * it, so any String the grid reports has no effect.
 */
package payment.postgoal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

    public IgnoreStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // The null check is the only work done here; a null argument makes it throw.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
