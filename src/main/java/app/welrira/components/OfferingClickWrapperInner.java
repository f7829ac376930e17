/*
 * Does the same forwarding for the offering card's inner View All row. invoke calls click, which
 * runs the stored onClick, and then returns Unit.INSTANCE.
 */
package app.welrira.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OfferingClickWrapperInner extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public OfferingClickWrapperInner(Function0<Unit> onClick) {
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
