/*
 * Wraps a no-argument callback so that invoking this function forwards the call to it and returns
 * Unit; TestSeriesListItemLambda remembers one instance for each view-all callback it receives.
 */
package app.elite.postpurchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForwardBackPressLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onViewAllMockTestsClicked;

    public ForwardBackPressLambda(Function0<Unit> onViewAllMockTestsClicked) {
        super(0);
        this.$onViewAllMockTestsClicked = onViewAllMockTestsClicked;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.$onViewAllMockTestsClicked.invoke();
    }
}
