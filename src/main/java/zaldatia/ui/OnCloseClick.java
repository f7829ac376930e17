/*
 * Adapts the popup's close callback to a Function0 for ClickableKt.c; each invocation forwards
 * once to onCloseClick.
 */
package zaldatia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnCloseClick extends Lambda implements Function0 {
    public final Function0 onCloseClick;

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    public final void close() {
        onCloseClick.invoke();
    }

    public OnCloseClick(Function0 onCloseClick) {
        super(0);
        this.onCloseClick = onCloseClick;
    }
}
