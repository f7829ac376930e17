/*
 * Zero-argument callback passed to thanksScreen by ThanksScreenPreviewLambda; its body is empty,
 * so any action thanksScreen connects it to only returns Unit.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ThanksScreenActionLambda extends Lambda implements Function0 {
    public static final ThanksScreenActionLambda INSTANCE =
            new ThanksScreenActionLambda();

    public ThanksScreenActionLambda() {
        super(0);
    }

    // Preview callback; does nothing.
    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
