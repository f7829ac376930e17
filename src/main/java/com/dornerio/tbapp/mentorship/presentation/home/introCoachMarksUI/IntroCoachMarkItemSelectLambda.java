/*
 * A select callback for the overview card that checks its tab argument for null and otherwise does
 * nothing, shared through one static instance.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorship.tabs.MentorshipTabInfo;

public final class IntroCoachMarkItemSelectLambda extends Lambda implements Function1 {
    public static final IntroCoachMarkItemSelectLambda INSTANCE = new IntroCoachMarkItemSelectLambda();

    public IntroCoachMarkItemSelectLambda() {
        super(1);
    }

    public final void invoke(MentorshipTabInfo.DueStatusTab it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // A cast that fails throws ClassCastException before the null check runs. Otherwise the
        // result is always Unit.
        invoke((MentorshipTabInfo.DueStatusTab) o);
        return Unit.INSTANCE;
    }
}
