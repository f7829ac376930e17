/*
 * Composable body that renders the submitted-subtask screen with fixed sample data: a successful
 * result wrapping a subjective subtask whose status is not yet marked, a fixed subtask name, and
 * four callbacks that do nothing. It is the block behind the subjectiveSubtaskContent lambda and
 * reads no outside state, so every run shows the same content.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.elnoNix.SubjectiveSubtaskData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import mentorship.subtask.SubjectiveSubtaskResult;
import mentorship.subtask.SubmissionStatus;

import app.mentorship.elnonix.SubmittedElnoNixKt;

public final class SubjectiveSubtaskContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final SubjectiveSubtaskContent INSTANCE = new SubjectiveSubtaskContent();

    public SubjectiveSubtaskContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1967985683, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedElnoNixScreenKt.lambda-2.<anonymous> (MentorshipSubmittedElnoNixScreen.kt:197)");
        }
        // All four handlers are shared no-op singletons, so any interaction on this rendering has
        // no effect.
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        NoOpStringAction noOpStringAction = NoOpStringAction.INSTANCE;
        NoOpSecondaryAction noOpSecondaryAction = NoOpSecondaryAction.INSTANCE;
        NoOpTertiaryAction noOpTertiaryAction = NoOpTertiaryAction.INSTANCE;
        // The sample record holds 100.0 as its numeric value, empty strings in three text slots,
        // null in two slots and status NOT_MARKED_YET; none of it comes from outside this method.
        SubjectiveSubtaskData subjectiveSubtaskData = new SubjectiveSubtaskData("Subtaask Title", "2024-04-14T14:30:00Z", "2024-06-15T14:30:00Z", null, 100.0d, "", "", SubmissionStatus.NOT_MARKED_YET, null, "");
        // Wraps the sample data in the Success variant of SubjectiveSubtaskResult. Three of the
        // handlers share the Function0 type, so swapping their positions would still compile but
        // bind each to a different parameter.
        SubmittedElnoNixKt.SubmittedElnoNixScreen(new SubjectiveSubtaskResult.Success(subjectiveSubtaskData), "Subtask name", noOpAction, noOpStringAction, noOpSecondaryAction, noOpTertiaryAction, composer, 224688);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
