/*
 * Provides one shared zero-argument callback that does nothing. invoke calls the empty run and
 * returns Unit, so the preview gets an action without side effects.
 */
package com.dornerio.tbapp.valbeMexEMI.infoCollection;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpActionLambda extends Lambda implements Function0 {
    public static final NoOpActionLambda INSTANCE = new NoOpActionLambda();

    public NoOpActionLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
