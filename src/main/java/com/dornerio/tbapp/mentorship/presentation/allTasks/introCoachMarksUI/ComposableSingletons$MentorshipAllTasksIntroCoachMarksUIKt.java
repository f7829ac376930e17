package com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI;

import androidx.compose.runtime.Composer;

import ignore.a0_2;

import g1.c_2;

import lz0.p_2;

public final class ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt {
    public static final ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt instance = new ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt();
    /**
     * The key -614588006 must be the same as the one used in the trace call inside the content, so
     * both refer to the same group.
     */
    public static p_2<Composer, Integer, a0_2> introCoachMarksLambda = (p_2<Composer, Integer, a0_2>) (p_2) c_2.c(-614588006, false, IntroCoachMarksContent.instance);
}
