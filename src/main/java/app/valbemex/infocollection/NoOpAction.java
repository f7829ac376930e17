package app.valbemex.infocollection;

import kotlin.Unit;

import mz0.s_2;

/**
 * Callback that does nothing. It is used as the default IME action of InfoTextField.
 */
public final class NoOpAction extends s_2 implements lz0.a_2 {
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
