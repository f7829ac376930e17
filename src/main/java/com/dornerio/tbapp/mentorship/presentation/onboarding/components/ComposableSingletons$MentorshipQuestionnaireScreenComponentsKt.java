/*
 * Holds one composable lambda, built once when the class loads from WriteSomethingLambda under
 * group key 1114299716 with tracking off, so every caller of getComposableLambda gets the same
 * instance and a stable composition group.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding.components;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipQuestionnaireScreenComponentsKt {
    public static final ComposableSingletons$MentorshipQuestionnaireScreenComponentsKt INSTANCE = new ComposableSingletons$MentorshipQuestionnaireScreenComponentsKt();
    public static Function2<Composer, Integer, Unit> composableLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1114299716, false, WriteSomethingLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getComposableLambda() {
        return composableLambda;
    }
}
