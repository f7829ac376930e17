/*
 * Forwards clicks on the detailed card's footer row. invoke calls click, which runs the stored
 * onViewAllClick, and then returns Unit.INSTANCE as the Function0 result.
 */
package app.welrira.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewAllClickWrapper extends Lambda implements Function0 {
    public final Function0<Unit> onViewAllClick;

    public ViewAllClickWrapper(Function0<Unit> onViewAllClick) {
        super(0);
        this.onViewAllClick = onViewAllClick;
    }

    public final void click() {
        onViewAllClick.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
