/*
 * Supplies a shared one-argument callback that accepts a Function3 and ignores it. The second
 * rate-and-options preview view uses it.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.jvm.functions.Function3;
import composeui.LayoutValues;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpPointerCallbackTwo extends Lambda implements Function1 {
    public static final NoOpPointerCallbackTwo instance = new NoOpPointerCallbackTwo();
    public NoOpPointerCallbackTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument passes the cast and is ignored; anything that is not a Function3 throws
        // a ClassCastException.
        invoke((Function3) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Function3 it) {
    }
}
