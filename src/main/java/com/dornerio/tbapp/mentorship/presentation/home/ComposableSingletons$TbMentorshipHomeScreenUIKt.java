/*
 * Holds the home-screen preview block as the static lambda1. It wraps
 * MentorshipHomePreviewContent's single instance with composableLambdaInstance, with tracking off,
 * under key 1606755504, the same key that block traces with.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt {
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1606755504, false, ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent.INSTANCE);
}
