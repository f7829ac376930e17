/*
 * Wraps onViewAllClick as a Function0 returning Unit, so sectionImageTitleWithViewAll's view-all
 * click modifier can call the caller's callback once per click.
 */
package com.dornerio.tbapp.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ImageTitleViewAllClickAction extends Lambda<Unit> implements Function0<Unit> {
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
