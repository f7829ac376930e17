/*
 * Holds one shared composable lambda for the subject card samples as a static field, created once
 * when the class loads and wrapping MentorshipSubjectCardPreviewContent.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipSubjectCardUI.kt */
public final class ComposableSingletons$MentorshipSubjectCardUIKt {
    public static final ComposableSingletons$MentorshipSubjectCardUIKt INSTANCE = new ComposableSingletons$MentorshipSubjectCardUIKt();
    /**
     * The key given here is the same one MentorshipSubjectCardPreviewContent passes to
     * traceEventStart, so the two must change together.
     */
    public static Function3<RowScope, Composer, Integer, Unit> previewContent = (Function3) ComposableLambdaKt.composableLambdaInstance(501011799, false, MentorshipSubjectCardPreviewContent.INSTANCE);
}
