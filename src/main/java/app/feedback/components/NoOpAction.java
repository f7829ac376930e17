/*
 * Supplies a single shared zero-argument lambda that does nothing and returns Unit, used when
 * commentFieldTextField gets no keyboard action.
 */
package app.feedback.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Default IME action that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void perform() {
    }
}
