package app.valbemex.infocollection;

import kotlin.Unit;

import g2.t1_2;

import mz0.s_2;

/**
 * Callback that hides the software keyboard. The controller may be null, for example when none is
 * available, and in that case it does nothing.
 */
public final class HideKeyboardAction extends s_2 implements lz0.a_2 {
    public final t1_2 keyboardController;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        t1_2 controller = keyboardController;
        if (controller != null) {
            controller.a();
        }
    }

    public HideKeyboardAction(t1_2 keyboardController) {
        super(0);
        this.keyboardController = keyboardController;
    }
}
