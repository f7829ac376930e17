/*
 * Does nothing when called and returns Unit; the single static instance lets the preview pass an
 * empty click handler without allocating one per composition.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix.components;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyClickLambda extends Lambda implements Function0 {
    public static final EmptyClickLambda instance = new EmptyClickLambda();

    public EmptyClickLambda() {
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
