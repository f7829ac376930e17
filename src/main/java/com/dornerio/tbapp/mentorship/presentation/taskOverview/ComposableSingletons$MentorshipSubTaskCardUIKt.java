/*
 * Holds one shared composable lambda for the subtask card preview, built once when the class loads
 * and reused by every composition.
 */
package com.dornerio.tbapp.mentorship.presentation.taskOverview;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$MentorshipSubTaskCardUIKt {
    public static final ComposableSingletons$MentorshipSubTaskCardUIKt instance = new ComposableSingletons$MentorshipSubTaskCardUIKt();
    /**
     * Wraps SubTaskCardPreviewContent under key 2087382764, the same key its trace start passes.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> subTaskCardPreviewLambda = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2087382764, false, SubTaskCardPreviewContent.instance);
}
