/*
 * A shared do-nothing Function0 used as sectionTitleWithViewAll's default onExpand; invoke has no
 * side effect and returns Unit.INSTANCE.
 */
package com.dornerio.tbapp.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SectionTitleNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SectionTitleNoOpAction INSTANCE = new SectionTitleNoOpAction();

    public SectionTitleNoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
