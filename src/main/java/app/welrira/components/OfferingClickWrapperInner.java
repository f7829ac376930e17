package app.welrira.components;

import ignore.a0_2;

import lz0.a_2;

import mz0.s_2;

/**
 * Holds the same onClick for the "View All" row, as a separate instance from the card's handler.
 */
public final class OfferingClickWrapperInner extends s_2 implements a_2 {
    public final a_2<a0_2> onClick;

    public OfferingClickWrapperInner(a_2<a0_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void click() {
        onClick.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return a0_2.a;
    }
}
