/*
 * Renders the submit bottom sheet UI with a fixed sample state, including "fileName.pdf", "1MB"
 * and UploadStatus.IDLE, and a no-op singleton for each callback, so the sheet can be shown
 * without a view model. The ComposableSingletons holder wraps this body, and it is traced under
 * the same key when tracing is active.
 */
package com.dornerio.tbapp.mentorship.presentation.submitSubtask;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.mentorship.submitsubtask.MentorshipSubjectiveSubtaskSubmitBottomSheetKt;
import upload.state.UploadStatus;

import com.dornerio.tbapp.mentorship.domain.models.SubjectiveAssignmentSubmitUiState;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class SubjectiveSheetPreviewLambda extends Lambda implements Function2 {
    public static final SubjectiveSheetPreviewLambda instance = new SubjectiveSheetPreviewLambda();

    public SubjectiveSheetPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the flags report no change and the composer allows skipping; otherwise
        // it renders.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2072894734, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.submitSubtask.ComposableSingletons$MentorshipSubjectiveSubtaskSubmitBottomSheetKt.lambda-1.<anonymous> (MentorshipSubjectiveSubtaskSubmitBottomSheet.kt:271)");
            }
            // The callbacks are shared singletons, so these arguments stay identical across
            // recompositions.
            MentorshipSubjectiveSubtaskSubmitBottomSheetKt.MentorshipSubjectiveSubtaskSubmitBottomSheetUI(new SubjectiveAssignmentSubmitUiState(true, null, false, false, false, UploadStatus.IDLE, true, "fileName.pdf", "1MB", false), SubjectiveSheetNoOpAction.instance, SubjectiveSheetVoidAction.instance, SubjectiveSheetStringCallback.instance, SubjectiveSheetBooleanCallback.instance, $composer, 28088);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the previous output of this group.
        $composer.skipToGroupEnd();
    }
}
