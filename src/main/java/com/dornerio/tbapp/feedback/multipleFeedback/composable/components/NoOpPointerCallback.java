package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import d2.q_2;

import lz0.l_2;

import mz0.s_2;

/**
 * Empty pointer callback, used to fill a required handler in the preview.
 */
public final class NoOpPointerCallback extends s_2 implements l_2 {
    public static final NoOpPointerCallback instance = new NoOpPointerCallback();

    public NoOpPointerCallback() {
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
