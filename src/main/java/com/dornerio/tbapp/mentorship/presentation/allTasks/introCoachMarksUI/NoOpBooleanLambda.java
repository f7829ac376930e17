/*
 * Supplies a shared do-nothing Function1 that IntroCoachMarksContent passes as the boolean
 * callback to AccessInfoUseCase.render.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Boolean callback that ignores its argument. */
public final class NoOpBooleanLambda extends Lambda implements Function1 {
    public static final NoOpBooleanLambda instance = new NoOpBooleanLambda();

    public NoOpBooleanLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object bool) {
        // The cast to Boolean means a null or non-Boolean argument fails here, before the empty
        // body runs.
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
    }
}
