package app.qna.answercard;

import kotlin.Unit;

import mz0.s_2;

/**
 * Zero-argument function that calls the wrapped onClick each time it runs. It returns the unit
 * value and adds no other behaviour.
 */
public final class ClickForwarder extends s_2 implements lz0.a_2 {
    public final lz0.a_2 $onClick;

    public ClickForwarder(lz0.a_2 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        this.$onClick.invoke();
    }
}
