package selvavio;

import kotlin.Unit;

import mz0.s_2;

/**
 * Zero-argument adapter that forwards to onRetry. It is cached while onRetry is unchanged.
 */
public final class RetryCallbackWrapper extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> $onRetry;

    public RetryCallbackWrapper(lz0.a_2<Unit> onRetry) {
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
