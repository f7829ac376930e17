/*
 * Wraps a no-argument callback as a Kotlin Function0, so each invoke runs the callback and returns
 * Unit; the card uses it for its info icon.
 */
package app.payin3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InfoClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onInfoClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        onInfoClick.invoke();
    }

    public InfoClickAction(Function0<Unit> onInfoClick) {
        super(0);
        this.onInfoClick = onInfoClick;
    }
}
