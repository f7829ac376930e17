/*
 * Draws one row of the submitted-subtask list for the lazy column. Each instance holds a single
 * item, the submission status and the resource callback. When composed, it picks a component by
 * the item's subtype: a submitted/due timeline, a marks-and-feedback summary, or an uploaded-file
 * card whose tap reports the file's link and name. Any other subtype composes an empty group.
 */
package app.mentorship.elnonix;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import elnonix.MentorshipSubmittedElnoNixComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorship.subtask.SubmissionStatus;
import mentorship.subtask.SubtaskUiItem;

public final class SubtaskItemContent extends Lambda implements Function3 {
    public final int $changed;
    public final SubtaskUiItem $item;
    public final Function2<String, String, Unit> $onResourceClick;
    /**
     * The status decides whether feedback appears in the performance summary.
     */
    public final SubmissionStatus $status;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public SubtaskItemContent(SubtaskUiItem subtaskUiItem, SubmissionStatus submissionStatus, Function2<? super String, ? super String, Unit> function2, int changed) {
        super(3);
        this.$item = subtaskUiItem;
        this.$status = submissionStatus;
        this.$onResourceClick = (Function2<String, String, Unit>) function2;
        this.$changed = changed;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        String feedback;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The row body is skipped only when the flags masked with 81 come out exactly 16 and the
        // composer allows skipping. For example, flags 16 can skip, while 17 (bit 0 also set)
        // recomposes.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1478976769, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixSuccessUI.<anonymous>.<anonymous>.<anonymous> (MentorshipSubmittedElnoNixScreen.kt:125)");
            }
            SubtaskUiItem subtaskUiItem = this.$item;
            if (subtaskUiItem instanceof SubtaskUiItem.SubtaskTimelineItem) {
                // Each branch opens a group with its own key, so an entry that switches subtype is
                // treated as different content instead of reusing the previous slots.
                composer.startReplaceableGroup(1981885749);
                MentorshipSubmittedElnoNixComponents.subtaskTimelineOverview(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ((SubtaskUiItem.SubtaskTimelineItem) this.$item).getSubmittedOn(), ((SubtaskUiItem.SubtaskTimelineItem) this.$item).getDueOn(), composer, 6);
                composer.endReplaceableGroup();
            } else if (subtaskUiItem instanceof SubtaskUiItem.PerformanceSummaryItem) {
                composer.startReplaceableGroup(1981886118);
                Modifier performanceModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, 16, 0.0f), 1.0f);
                // Obtained marks are passed only when the item allows showing them, and null
                // otherwise; total marks are passed regardless.
                Double marksObtained = ((SubtaskUiItem.PerformanceSummaryItem) this.$item).getShowMarks() ? ((SubtaskUiItem.PerformanceSummaryItem) this.$item).getMarksObtained() : null;
                double totalMarks = ((SubtaskUiItem.PerformanceSummaryItem) this.$item).getTotalMarks();
                // Feedback is withheld while the status is NOT_MARKED_YET; any other status,
                // including null, passes the item's feedback.
                if (this.$status != SubmissionStatus.NOT_MARKED_YET) {
                    feedback = ((SubtaskUiItem.PerformanceSummaryItem) this.$item).getFeedback();
                } else {
                    feedback = null;
                }
                MentorshipSubmittedElnoNixComponents.subtaskPerformanceOverview(performanceModifier, marksObtained, totalMarks, feedback, composer, 6);
                composer.endReplaceableGroup();
            } else if (subtaskUiItem instanceof SubtaskUiItem.UploadedFilesItem) {
                composer.startReplaceableGroup(1981886761);
                // File rows fill the available size, whereas the other rows fill only the width.
                Modifier filesModifier = SizeKt.fillMaxSize(LayoutValues.padding(Modifier.Companion, 16, 0.0f), 1.0f);
                String fileSize = ((SubtaskUiItem.UploadedFilesItem) this.$item).getFileSize();
                String fileName = ((SubtaskUiItem.UploadedFilesItem) this.$item).getFileName();
                Function2<String, String, Unit> onResourceClick = this.$onResourceClick;
                SubtaskUiItem clickedItem = this.$item;
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | keeps both changed calls running, since each reads and
                // updates its own remembered slot. The tap action is rebuilt when either the
                // callback or the item changes.
                boolean invalid = composer.changed(onResourceClick) | composer.changed(clickedItem);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ResourceTapAction(onResourceClick, clickedItem);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                MentorshipSubmittedElnoNixComponents.uploadedFilesComponent(filesModifier, fileName, fileSize, (Function0) remembered, composer, 6);
                composer.endReplaceableGroup();
            } else {
                // Other item kinds draw nothing but still open and close a keyed group, so the
                // slot order stays consistent.
                composer.startReplaceableGroup(1981887311);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When skipped, the composer jumps past this group and keeps what was drawn before.
        composer.skipToGroupEnd();
    }
}
