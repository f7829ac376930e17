/*
 * A shared Function0 that does nothing and returns Unit; textFieldFilledIconOrButton uses its
 * single instance when onClick is defaulted.
 */
package ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction instance = new NoOpAction();

    public final void invoke_2() {
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
