package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Empty action callback for the first preview row.
 */
public final class NoOpAction extends s_2 implements a_2 {
    public static final NoOpAction instance = new NoOpAction();
    public NoOpAction() {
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
