package com.dornerio.tbapp.ui;

import functions.Function0;

import ignore.Unit;

import kotlinhelpers.Lambda;

/**
 * Zero-argument click handler that forwards each click to the wrapped callback.
 */
public final class ImageTitleViewAllClickAction extends Lambda implements Function0<Unit> {
    public final Function0<Unit> onClick;

    public ImageTitleViewAllClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        onClick.invoke();
    }
}
