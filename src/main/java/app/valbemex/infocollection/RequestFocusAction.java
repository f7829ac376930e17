/*
 * Turns a FocusRequester into a no-argument callback that requests focus on the node the requester
 * is attached to. The screen runs it from the name field to move to the mobile field.
 */
package app.valbemex.infocollection;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequestFocusAction extends Lambda implements Function0 {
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
