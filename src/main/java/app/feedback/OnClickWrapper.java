/*
 * Adapts a no-argument Unit callback into a Lambda object whose invoke forwards to the stored
 * onClick and returns Unit.INSTANCE, so it can be remembered and passed to clickable.
 */
package app.feedback;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OnClickWrapper extends Lambda implements Function0 {
    public final kotlin.jvm.functions.Function0<Unit> $onClick;

    public OnClickWrapper(kotlin.jvm.functions.Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }

    public final void invokeOnClick() {
        this.$onClick.invoke();
    }
}
