/*
 * Shared callback that does nothing when invoked and only returns Unit; the screen passes its
 * single INSTANCE to the collapsing toolbar in the slot after onBackPress, so that slot triggers
 * no action.
 */
package app.elite.postpurchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
