/*
 * Keeps one composable-lambda wrapper around WelcomeScreenPreviewLambda.INSTANCE, built once at
 * class load under key 1488615184, the same key that lambda passes to traceEventStart.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipOnboardingWelcomeScreenKt {
    public static final ComposableSingletons$MentorshipOnboardingWelcomeScreenKt INSTANCE =
            new ComposableSingletons$MentorshipOnboardingWelcomeScreenKt();

    /**
     * Typed as a two-argument function taking the composer and change flags, matching
     * WelcomeScreenPreviewLambda's arity.
     */
    public static Function2<Composer, Integer, Unit> welcomeScreenLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1488615184, false, WelcomeScreenPreviewLambda.INSTANCE);
}
