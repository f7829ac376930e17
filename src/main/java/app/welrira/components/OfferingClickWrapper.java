/*
 * Wraps a click callback as a Function0. invoke calls click, which runs the stored onClick, and
 * then returns Unit.INSTANCE as the function's result.
 */
package app.welrira.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OfferingClickWrapper extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public OfferingClickWrapper(Function0<Unit> onClick) {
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
