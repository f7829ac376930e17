package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Empty action callback for the second preview row.
 */
public final class NoOpActionTwo extends s_2 implements a_2 {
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
