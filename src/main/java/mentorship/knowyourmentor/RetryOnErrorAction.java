/*
 * Adapts onRetryClick into a zero-argument Function0 that the no-internet error view can hold;
 * each invoke() forwards one call and returns Unit.
 */
package mentorship.knowyourmentor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryOnErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onRetryClick;

    public RetryOnErrorAction(Function0<Unit> onRetryClick) {
        super(0);
        this.onRetryClick = onRetryClick;
    }

    @Override
    public Unit invoke() {
        invokeRetry();
        return Unit.INSTANCE;
    }

    public final void invokeRetry() {
        this.onRetryClick.invoke();
    }
}
