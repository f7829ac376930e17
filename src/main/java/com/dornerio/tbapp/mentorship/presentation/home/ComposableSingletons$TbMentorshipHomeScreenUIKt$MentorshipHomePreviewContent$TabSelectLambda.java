/*
 * Single-argument callback taking a HomeTabAction: it rejects a null argument and otherwise does
 * nothing. MentorshipHomePreviewContent passes it as the first of the five callbacks it gives
 * MentorshipHomeScreen.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import homeactions.HomeTabAction;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$TabSelectLambda extends Lambda<Unit> implements Function1<HomeTabAction, Unit> {
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$TabSelectLambda INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$TabSelectLambda();

    public ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$TabSelectLambda() {
        super(1);
    }

    public final void onInvoke(HomeTabAction homeTabAction) {
        // Throws when a null HomeTabAction arrives, for example from a Java caller; a non-null
        // action is ignored.
        Intrinsics.checkNotNullParameter(homeTabAction, "it");
    }

    @Override
    public Unit invoke(HomeTabAction homeTabAction) {
        onInvoke(homeTabAction);
        return Unit.INSTANCE;
    }
}
