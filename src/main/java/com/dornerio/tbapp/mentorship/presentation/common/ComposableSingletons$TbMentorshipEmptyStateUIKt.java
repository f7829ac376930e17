/*
 * Holds one shared two-argument composable lambda, with no scope receiver, that wraps
 * TbMentorshipEmptyStatePreviewContent and is created once at class load.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: TbMentorshipEmptyStateUI.kt */
public final class ComposableSingletons$TbMentorshipEmptyStateUIKt {
    public static final ComposableSingletons$TbMentorshipEmptyStateUIKt INSTANCE = new ComposableSingletons$TbMentorshipEmptyStateUIKt();
    /**
     * Same key as the traceEventStart call in TbMentorshipEmptyStatePreviewContent.
     */
    public static Function2<Composer, Integer, Unit> previewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(197564783, false, TbMentorshipEmptyStatePreviewContent.INSTANCE);
}
