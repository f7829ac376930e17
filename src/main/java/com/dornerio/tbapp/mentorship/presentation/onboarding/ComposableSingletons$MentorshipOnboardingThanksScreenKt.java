/*
 * Keeps one composable-lambda wrapper around ThanksScreenPreviewLambda.INSTANCE, built once at
 * class load under key 1796059722, the same key that lambda passes to traceEventStart.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipOnboardingThanksScreenKt {
    public static final ComposableSingletons$MentorshipOnboardingThanksScreenKt INSTANCE =
            new ComposableSingletons$MentorshipOnboardingThanksScreenKt();

    /**
     * Typed as a two-argument function taking the composer and change flags, matching
     * ThanksScreenPreviewLambda's arity.
     */
    public static Function2<Composer, Integer, Unit> thanksScreenLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1796059722, false, ThanksScreenPreviewLambda.INSTANCE);
}
