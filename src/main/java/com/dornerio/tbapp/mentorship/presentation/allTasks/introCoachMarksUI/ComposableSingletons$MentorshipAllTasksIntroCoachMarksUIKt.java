package com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

public final class ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt {
    public static final ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt instance = new ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt();
    /**
     * The key -614588006 must be the same as the one used in the trace call inside the content, so
     * both refer to the same group.
     */
    public static p_2<Composer, Integer, Unit> introCoachMarksLambda = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-614588006, false, IntroCoachMarksContent.instance);
}
