/*
 * Wraps a software keyboard controller in a no-argument callback that hides the keyboard when run.
 * The screen uses it as the mobile field's IME action.
 */
package app.valbemex.infocollection;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction extends Lambda implements Function0 {
    /**
     * May be null, since the composition local can supply none. perform then does nothing.
     */
    public final SoftwareKeyboardController keyboardController;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        SoftwareKeyboardController controller = keyboardController;
        if (controller != null) {
            controller.hide();
        }
    }

    public HideKeyboardAction(SoftwareKeyboardController keyboardController) {
        super(0);
        this.keyboardController = keyboardController;
    }
}
