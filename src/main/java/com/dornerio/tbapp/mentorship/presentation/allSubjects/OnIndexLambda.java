/*
 * Shared no-op Function1 singleton passed to the all-subjects screen content. The generic invoke
 * casts its argument to Number, unboxes it to int, calls the empty typed invoke and returns Unit.
 */
package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnIndexLambda extends Lambda implements Function1 {

    public static final OnIndexLambda INSTANCE = new OnIndexLambda();

    public OnIndexLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object index) {
        invoke(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(int index) {
    }
}
