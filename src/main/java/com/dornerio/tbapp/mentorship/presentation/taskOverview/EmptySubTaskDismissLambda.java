/*
 * Does nothing when called and returns Unit; the single shared instance is the card's dismiss
 * handler in the subtask card preview, so dismissing has no effect.
 */
package com.dornerio.tbapp.mentorship.presentation.taskOverview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptySubTaskDismissLambda extends Lambda implements Function0 {
    public static final EmptySubTaskDismissLambda instance = new EmptySubTaskDismissLambda();

    public EmptySubTaskDismissLambda() {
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
