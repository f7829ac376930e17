/*
 * Does nothing when called and returns Unit; the single shared instance is the card's click
 * handler in the subtask card preview, so taps there have no effect.
 */
package com.dornerio.tbapp.mentorship.presentation.taskOverview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptySubTaskClickLambda extends Lambda implements Function0 {
    public static final EmptySubTaskClickLambda instance = new EmptySubTaskClickLambda();

    public EmptySubTaskClickLambda() {
        super(0);
    }

    public final void invokeEmpty() {
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }
}
