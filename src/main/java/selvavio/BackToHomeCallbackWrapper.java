/*
 * Wraps the back-to-home callback as a zero-argument function object that calls it and returns
 * Unit. The retry sheet remembers one per callback and uses it as the tap action of its Back to
 * home link.
 */
package selvavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class BackToHomeCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $onBackToHome;

    public BackToHomeCallbackWrapper(Function0<Unit> onBackToHome) {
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
