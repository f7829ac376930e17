/*
 * Holds one shared composable lambda for the intro coach-marks screen, wrapping
 * IntroCoachMarksContent so every reference reads the same static field.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt {
    public static final ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt instance = new ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt();
    /**
     * The key here is the same one IntroCoachMarksContent passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> introCoachMarksLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-614588006, false, IntroCoachMarksContent.instance);
}
