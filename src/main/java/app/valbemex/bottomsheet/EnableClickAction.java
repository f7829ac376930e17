package app.valbemex.bottomsheet;

import kotlin.Unit;

import mz0.s_2;

/**
 * This zero-arg wrapper forwards a click to the supplied callback. It is remembered per callback
 * instance by the sheet.
 */
public final class EnableClickAction extends s_2 implements lz0.a_2 {
    public final lz0.a_2<Unit> $onClick;

    public EnableClickAction(lz0.a_2<Unit> function0) {
        super(0);
        this.$onClick = function0;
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
