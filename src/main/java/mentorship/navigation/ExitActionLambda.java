/*
 * Wraps a finish callback as a zero-argument action so it can be handed to a back handler; each
 * invocation runs the callback once and returns Unit.
 */
package mentorship.navigation;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExitActionLambda extends Lambda implements Function0 {
    public final Function0<Unit> onFinish;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        onFinish.invoke();
    }

    public ExitActionLambda(Function0<Unit> onFinish) {
        super(0);
        this.onFinish = onFinish;
    }
}
