/*
 * Models three outcomes of loading a subjective subtask: a shared loading marker, a success
 * holding possibly null data, and an error with a non-null message. The success case turns its
 * data into an ordered list of UI items for a timeline, a performance summary and the uploaded
 * file. Success and error compare and hash by their single field, so two results with equal
 * content are equal.
 */
package mentorship.subtask;

import com.dornerio.tbapp.mentorship.domain.models.elnoNix.SubjectiveSubtaskData;

import app.attachments.AttachmentUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public interface SubjectiveSubtaskResult {

    public final class Loading implements SubjectiveSubtaskResult {

        /**
         * Shared stateless instance; Loading does not override equals, so comparisons rely on
         * reusing this one object.
         */
        public static final Loading instance = new Loading();
    }

    public final class Success implements SubjectiveSubtaskResult {
        public final SubjectiveSubtaskData subtaskData;

        public Success(SubjectiveSubtaskData subtaskData) {
            this.subtaskData = subtaskData;
        }

        public final SubjectiveSubtaskData getSubtaskData() {
            return this.subtaskData;
        }

        /**
         * Items come in a fixed order of timeline, performance summary, then uploaded file; when
         * the data is null the result is an empty list, not null.
         */
        public final List<SubtaskUiItem> toTimelineItems() {
            List<SubtaskUiItem> items = new ArrayList<>();
            SubjectiveSubtaskData subtaskData = this.subtaskData;
            if (subtaskData != null) {
                items.add(new SubtaskUiItem.SubtaskTimelineItem(subtaskData.getSubmittedOn(), subtaskData.getDueOn()));
                // Marks are flagged visible only for EVALUATED; for the other three states the
                // summary still carries the marks but with showMarks false.
                items.add(new SubtaskUiItem.PerformanceSummaryItem(subtaskData.getState() == SubmissionStatus.EVALUATED, subtaskData.getMarksObtained(), subtaskData.getTotalMarks(), subtaskData.getFeedback()));
                String fileName = AttachmentUtils.INSTANCE.getFileName(subtaskData.getLink());
                // A null or blank name taken from the link, such as "   ", falls back to a fixed
                // label so the file item always has a visible title.
                if (fileName == null || StringsKt.isBlank(fileName)) {
                    fileName = "Your Submission";
                }
                items.add(new SubtaskUiItem.UploadedFilesItem(fileName, subtaskData.getFileSize(), subtaskData.getLink()));
            }
            return items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return Intrinsics.areEqual(this.subtaskData, success.subtaskData);
        }

        @Override
        public int hashCode() {
            SubjectiveSubtaskData subtaskData = this.subtaskData;
            // Null data hashes to 0, which agrees with equals treating two null-data successes as
            // equal.
            return subtaskData == null ? 0 : subtaskData.hashCode();
        }

        @Override
        public String toString() {
            return "Success(subtaskData=" + this.subtaskData + ")";
        }
    }

    public final class ErrorOccurred implements SubjectiveSubtaskResult {
        public final String message;

        public ErrorOccurred(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorOccurred)) {
                return false;
            }
            ErrorOccurred errorOccurred = (ErrorOccurred) other;
            return Intrinsics.areEqual(this.message, errorOccurred.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorOccurred(message=" + this.message + ")";
        }
    }
}
