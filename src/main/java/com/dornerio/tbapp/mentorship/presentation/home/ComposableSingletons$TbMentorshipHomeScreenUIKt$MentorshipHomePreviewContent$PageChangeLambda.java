/*
 * Single-argument callback taking a HomeAction: it rejects a null argument and otherwise does
 * nothing. MentorshipHomePreviewContent passes it as the second of the five callbacks it gives
 * MentorshipHomeScreen.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import homeactions.HomeAction;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$PageChangeLambda extends Lambda<Unit> implements Function1<HomeAction, Unit> {
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$PageChangeLambda INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$PageChangeLambda();

    public ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$PageChangeLambda() {
        super(1);
    }

    public final void onInvoke(HomeAction homeAction) {
        // Throws when a null HomeAction arrives, for example from a Java caller; a non-null action
        // is ignored.
        Intrinsics.checkNotNullParameter(homeAction, "it");
    }

    @Override
    public Unit invoke(HomeAction homeAction) {
        onInvoke(homeAction);
        return Unit.INSTANCE;
    }
}
