package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the single composable lambda instance used for the all-subjects preview content, so it is
 * created once per process.
 */
public final class ComposableSingletons$TbMentorshipAllSubjectsScreenUIKt {

    public static final ComposableSingletons$TbMentorshipAllSubjectsScreenUIKt INSTANCE = new ComposableSingletons$TbMentorshipAllSubjectsScreenUIKt();

    /**
     * The key -110791545 must match the key passed to ComposerKt.traceEventStart in AllSubjectsScreenContent so
     * tooling traces line up.
     */
    public static Function2<Composer, Integer, Unit> lambda$110791545 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-110791545, false, AllSubjectsScreenContent.INSTANCE);
}
