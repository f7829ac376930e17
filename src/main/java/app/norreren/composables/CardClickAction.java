/*
 * Wraps the card button's click callback as a no-argument function, so that invoking it runs
 * performClick, which calls onButtonClick, and then returns Unit.
 */
package app.norreren.composables;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CardClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onButtonClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        onButtonClick.invoke();
    }

    public CardClickAction(Function0<Unit> onButtonClick) {
        super(0);
        this.onButtonClick = onButtonClick;
    }
}
