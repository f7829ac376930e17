/*
 * Wraps the retry callback as a zero-argument function object that calls it and returns Unit. The
 * retry sheet remembers it per onRetry and uses it as the button's click.
 */
package selvavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RetryCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $onRetry;

    public RetryCallbackWrapper(Function0<Unit> onRetry) {
        super(0);
        this.$onRetry = onRetry;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.$onRetry.invoke();
    }
}
