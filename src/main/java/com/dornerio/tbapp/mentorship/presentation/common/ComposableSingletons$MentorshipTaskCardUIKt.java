/*
 * Holds one shared composable lambda for the task card samples as a static field, created once
 * when the class loads and wrapping MentorshipTaskCardPreviewContent.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipTaskCardUI.kt */
public final class ComposableSingletons$MentorshipTaskCardUIKt {
    public static final ComposableSingletons$MentorshipTaskCardUIKt INSTANCE = new ComposableSingletons$MentorshipTaskCardUIKt();
    /**
     * This key matches the one MentorshipTaskCardPreviewContent passes to traceEventStart; change
     * both together.
     */
    public static Function3<RowScope, Composer, Integer, Unit> previewContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-237702978, false, MentorshipTaskCardPreviewContent.INSTANCE);
}
