package app.valbemex.infocollection;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import mz0.s_2;

/**
 * Callback that moves focus to the field the requester is attached to. Here that is the mobile
 * field.
 */
public final class RequestFocusAction extends s_2 implements lz0.a_2 {
    public final FocusRequester requester;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        requester.requestFocus();
    }

    public RequestFocusAction(FocusRequester requester) {
        super(0);
        this.requester = requester;
    }
}
