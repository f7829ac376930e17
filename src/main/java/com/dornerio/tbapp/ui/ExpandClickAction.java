/*
 * Turns a stored zero-argument callback into a Kotlin Function0 returning Unit, so the expand row
 * in SectionTitleKt can use it as its click handler.
 */
package com.dornerio.tbapp.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ExpandClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onClick;

    public ExpandClickAction(Function0<Unit> onClick) {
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
