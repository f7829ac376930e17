/*
 * Holds one static composable lambda, created when the class loads from key -1413818087 and the
 * KnowYourMentorNoteLambda singleton. The same key opens that lambda's trace event, so the two
 * values must stay equal.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class ComposableSingletons$MentorshipKnowYourMentorScreenUIKt {
    public static final ComposableSingletons$MentorshipKnowYourMentorScreenUIKt INSTANCE = new ComposableSingletons$MentorshipKnowYourMentorScreenUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1413818087, false, KnowYourMentorNoteLambda.INSTANCE);
}
