/*
 * Provides a shared callback that does nothing, used as a text field's default IME action.
 */
package app.valbemex.infocollection;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance, so remembered listeners keyed on it compare equal across runs and are
     * not rebuilt.
     */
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
