/*
 * Supplies a shared one-argument callback that accepts a Function3 and does nothing with it. The
 * first rate-and-options preview view uses it.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.jvm.functions.Function3;
import composeui.LayoutValues;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpPointerCallback extends Lambda implements Function1 {
    public static final NoOpPointerCallback instance = new NoOpPointerCallback();

    public NoOpPointerCallback() {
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
