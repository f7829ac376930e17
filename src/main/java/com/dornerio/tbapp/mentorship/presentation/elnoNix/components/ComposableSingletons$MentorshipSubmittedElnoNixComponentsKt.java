/*
 * Keeps one shared composable lambda for the submitted ElnoNix preview, created once when the
 * class loads so every composition reuses the same instance instead of allocating a new one.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix.components;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$MentorshipSubmittedElnoNixComponentsKt {
    public static final ComposableSingletons$MentorshipSubmittedElnoNixComponentsKt instance = new ComposableSingletons$MentorshipSubmittedElnoNixComponentsKt();
    /**
     * Wraps SubmittedElnoNixPreviewContent; the double cast only retypes the raw Function3.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> submittedElnoNixLambda = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(797060068, false, SubmittedElnoNixPreviewContent.instance);
}
