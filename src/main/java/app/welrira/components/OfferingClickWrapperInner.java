package app.welrira.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Holds the same onClick for the "View All" row, as a separate instance from the card's handler.
 */
public final class OfferingClickWrapperInner extends s_2 implements a_2 {
    public final a_2<Unit> onClick;

    public OfferingClickWrapperInner(a_2<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void click() {
        onClick.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
