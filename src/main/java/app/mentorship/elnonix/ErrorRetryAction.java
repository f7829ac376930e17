/*
 * Wraps a retry callback as a no-argument function that runs it and returns Unit; the screen
 * caches one for the retry button of its offline error view.
 */
package app.mentorship.elnonix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorRetryAction extends Lambda implements Function0 {
    public final Function0<Unit> $onRetry;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public ErrorRetryAction(Function0<Unit> function0) {
        super(0);
        this.$onRetry = function0;
    }

    public final void invokeAction() {
        this.$onRetry.invoke();
    }
}
