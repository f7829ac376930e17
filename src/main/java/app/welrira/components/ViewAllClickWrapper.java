package app.welrira.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Holds onViewAllClick so the clickable can receive the same lambda while the callback stays the
 * same.
 */
public final class ViewAllClickWrapper extends s_2 implements a_2 {
    public final a_2<Unit> onViewAllClick;

    public ViewAllClickWrapper(a_2<Unit> onViewAllClick) {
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
