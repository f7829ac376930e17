package app.norreren.composables;

import kotlin.Unit;

import mz0.s_2;

public final class CardClickAction extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> onButtonClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * Forwards straight to the caller's callback each time it is invoked; no debouncing.
     */
    public final void performClick() {
        onButtonClick.invoke();
    }

    public CardClickAction(lz0.a_2<Unit> onButtonClick) {
        super(0);
        this.onButtonClick = onButtonClick;
    }
}
