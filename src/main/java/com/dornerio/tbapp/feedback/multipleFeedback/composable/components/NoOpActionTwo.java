/*
 * Supplies a shared zero-argument callback that does nothing and returns Unit. The second
 * rate-and-options preview view uses it in its action slot.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpActionTwo extends Lambda implements Function0 {
    public static final NoOpActionTwo instance = new NoOpActionTwo();
    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }
}
