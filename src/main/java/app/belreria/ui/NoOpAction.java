/*
 * Provides a shared Function0 that does nothing. FireImageSection hands it to FireLottie, so the
 * flame animation reaching its end triggers no action.
 */
package app.belreria.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void invokeAction() {}
}
