package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class ComposableSingletons$MentorshipKnowYourMentorScreenUIKt {
    public static final ComposableSingletons$MentorshipKnowYourMentorScreenUIKt INSTANCE = new ComposableSingletons$MentorshipKnowYourMentorScreenUIKt();

    /**
     * Wraps KnowYourMentorNoteLambda under the same key it passes to its trace call; keep the two
     * keys equal.
     */
    public static p_2<Composer, Integer, Unit> lambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1413818087, false, KnowYourMentorNoteLambda.INSTANCE);
}
