package app.norreren.composables;

import ignore.a0_2;

import mz0.s_2;

public final class CardClickAction extends s_2 implements lz0.a_2 {
    public final lz0.a_2<a0_2> onButtonClick;

    @Override
    public Object invoke() {
        performClick();
        return a0_2.a;
    }

    /**
     * Forwards straight to the caller's callback each time it is invoked; no debouncing.
     */
    public final void performClick() {
        onButtonClick.invoke();
    }

    public CardClickAction(lz0.a_2<a0_2> onButtonClick) {
        super(0);
        this.onButtonClick = onButtonClick;
    }
}
