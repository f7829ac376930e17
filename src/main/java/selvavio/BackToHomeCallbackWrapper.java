package selvavio;

import kotlin.Unit;

import mz0.s_2;

/**
 * Zero-argument adapter that forwards to onBackToHome. It is cached while that callback is
 * unchanged.
 */
public final class BackToHomeCallbackWrapper extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> $onBackToHome;

    public BackToHomeCallbackWrapper(lz0.a_2<Unit> onBackToHome) {
        super(0);
        this.$onBackToHome = onBackToHome;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.$onBackToHome.invoke();
    }
}
