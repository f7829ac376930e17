package zaldatia.ui;

import ignore.Unit;

import lz0.Function0;

import mz0.Lambda;

/**
 * Adapter that passes a click to the caller's close callback.
 */
public final class OnCloseClick extends Lambda implements Function0 {
    public final Function0 onCloseClick;

    @Override
    public Object invoke() {
        close();
        return Unit.a;
    }

    public final void close() {
        onCloseClick.invoke();
    }

    public OnCloseClick(Function0 onCloseClick) {
        super(0);
        this.onCloseClick = onCloseClick;
    }
}
