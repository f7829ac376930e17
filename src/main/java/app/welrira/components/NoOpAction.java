/*
 * Provides a shared click action whose invocation does nothing and returns Unit.
 */
package app.welrira.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** Click action that does nothing. */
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

    /**
     * Empty body, so passing INSTANCE as an action gives a clickable target with no effect.
     */
    public final void invokeAction() {}
}
