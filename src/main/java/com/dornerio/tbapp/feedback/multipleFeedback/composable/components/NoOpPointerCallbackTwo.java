package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import d2.q_2;

import lz0.l_2;

import mz0.s_2;

/**
 * Empty pointer callback for the second preview row.
 */
public final class NoOpPointerCallbackTwo extends s_2 implements l_2 {
    public static final NoOpPointerCallbackTwo instance = new NoOpPointerCallbackTwo();
    public NoOpPointerCallbackTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((q_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(q_2 it) {
    }
}
