package selvavio;

import ignore.a0_2;

import mz0.s_2;

/**
 * Zero-argument adapter that forwards to onRetry. It is cached while onRetry is unchanged.
 */
public final class RetryCallbackWrapper extends s_2 implements lz0.a_2 {
    public final lz0.a_2<a0_2> $onRetry;

    public RetryCallbackWrapper(lz0.a_2<a0_2> onRetry) {
        super(0);
        this.$onRetry = onRetry;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return a0_2.a;
    }

    public final void invokeCallback() {
        this.$onRetry.invoke();
    }
}
