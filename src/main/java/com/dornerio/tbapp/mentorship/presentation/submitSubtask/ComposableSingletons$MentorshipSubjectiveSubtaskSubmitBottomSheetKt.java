/*
 * Holds one preview lambda for the subjective-subtask submit bottom sheet, wrapped once as a
 * composable lambda so that every use shares the same instance.
 */
package com.dornerio.tbapp.mentorship.presentation.submitSubtask;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipSubjectiveSubtaskSubmitBottomSheet.kt */
public final class ComposableSingletons$MentorshipSubjectiveSubtaskSubmitBottomSheetKt {
    public static final ComposableSingletons$MentorshipSubjectiveSubtaskSubmitBottomSheetKt INSTANCE = new ComposableSingletons$MentorshipSubjectiveSubtaskSubmitBottomSheetKt();
    /**
     * Static, so the wrapper is created once when the class loads; SubjectiveSheetPreviewLambda
     * supplies the body.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2072894734, false, SubjectiveSheetPreviewLambda.instance);
}
