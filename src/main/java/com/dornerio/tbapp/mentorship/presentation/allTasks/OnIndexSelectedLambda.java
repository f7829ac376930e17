/*
 * Shared no-op Function1 singleton that the all-tasks route passes next to the selected tab
 * ordinal. The generic invoke unboxes a Number argument to int and does nothing with it.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnIndexSelectedLambda extends Lambda implements Function1 {

    public static final OnIndexSelectedLambda INSTANCE = new OnIndexSelectedLambda();

    public OnIndexSelectedLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object index) {
        invoke(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
    }
}
