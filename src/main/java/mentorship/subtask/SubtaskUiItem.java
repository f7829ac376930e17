/*
 * Defines the UI rows for a subtask as three subclasses: a submitted/due timeline, a performance
 * summary and an uploaded file entry. Each subclass builds a string key in its constructor and
 * hands it to the base class, and implements value-based equals, hashCode and toString over its
 * own fields. Keys are coarser than equality because they leave out some fields, so two unequal
 * items can share a key.
 */
package mentorship.subtask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubtaskUiItem {

    /**
     * Set once from the subclass constructor; the timeline key omits the dates, the summary key
     * omits showMarks, and the file key omits the link and uses only the name's hash.
     */
    public final String key;

    public static final class SubtaskTimelineItem extends SubtaskUiItem {
        public final String submittedOn;
        public final String dueOn;

        public final String getSubmittedOn() {
            return this.submittedOn;
        }

        public final String getDueOn() {
            return this.dueOn;
        }

        public SubtaskTimelineItem(String submittedOn, String dueOn) {
            // The key is a constant, so every timeline item has the same key whatever its dates.
            super("uiType:subtaskTimeline", null);
            Intrinsics.checkNotNullParameter(submittedOn, "submittedOn");
            Intrinsics.checkNotNullParameter(dueOn, "dueOn");
            this.submittedOn = submittedOn;
            this.dueOn = dueOn;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubtaskTimelineItem)) {
                return false;
            }
            SubtaskTimelineItem item = (SubtaskTimelineItem) other;
            if (!Intrinsics.areEqual(this.submittedOn, item.submittedOn)) {
                return false;
            }
            return Intrinsics.areEqual(this.dueOn, item.dueOn);
        }

        @Override
        public int hashCode() {
            // Combines both dates with multiplier 31, matching equals, which compares both fields.
            return this.submittedOn.hashCode() * 31 + this.dueOn.hashCode();
        }

        @Override
        public String toString() {
            return "SubtaskTimeline(submittedOn=" + this.submittedOn + ", dueOn=" + this.dueOn + ")";
        }
    }

    public static final class PerformanceSummaryItem extends SubtaskUiItem {
        public final boolean showMarks;
        public final Double marksObtained;
        public final double totalMarks;
        public final String feedback;

        public final boolean getShowMarks() {
            return this.showMarks;
        }

        public final Double getMarksObtained() {
            return this.marksObtained;
        }

        public final double getTotalMarks() {
            return this.totalMarks;
        }

        public final String getFeedback() {
            return this.feedback;
        }

        public PerformanceSummaryItem(boolean showMarks, Double marksObtained, double totalMarks, String feedback) {
            // Key joins marks, total and the feedback hash, with 0 for null feedback; for example
            // marks 8.0, total 10.0 and no feedback give "uiType:performanceSummary-8.0-10.0-0",
            // and null marks appear as "null".
            super("uiType:performanceSummary-" + marksObtained + '-' + totalMarks + '-' + (feedback != null ? feedback.hashCode() : 0), null);
            this.showMarks = showMarks;
            this.marksObtained = marksObtained;
            this.totalMarks = totalMarks;
            this.feedback = feedback;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PerformanceSummaryItem)) {
                return false;
            }
            PerformanceSummaryItem item = (PerformanceSummaryItem) other;
            if (this.showMarks != item.showMarks) {
                return false;
            }
            if (!Intrinsics.areEqual(this.marksObtained, item.marksObtained)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode below.
            if (Double.compare(this.totalMarks, item.totalMarks) != 0) {
                return false;
            }
            return Intrinsics.areEqual(this.feedback, item.feedback);
        }

        @Override
        public int hashCode() {
            // Builds ((s*31 + m)*31 + t)*31 + f, where s is 1 or 0; null marks and null feedback
            // each contribute 0.
            int result = (this.showMarks ? 1 : 0) * 31;
            result = (result + (this.marksObtained == null ? 0 : this.marksObtained.hashCode())) * 31 + Double.hashCode(this.totalMarks);
            return result * 31 + (this.feedback != null ? this.feedback.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PerformanceSummary(showMarks=" + this.showMarks + ", marksObtained=" + this.marksObtained + ", totalMarks=" + this.totalMarks + ", feedback=" + this.feedback + ")";
        }
    }

    public static final class UploadedFilesItem extends SubtaskUiItem {
        public final String fileName;
        public final String fileSize;
        public final String link;

        public final String getFileName() {
            return this.fileName;
        }

        public final String getFileSize() {
            return this.fileSize;
        }

        public final String getLink() {
            return this.link;
        }

        public UploadedFilesItem(String fileName, String fileSize, String link) {
            // For example fileName "a", whose hash is 97, and fileSize "2MB" give
            // "uiType:uploadedFiles:97-2MB"; the link plays no part.
            super("uiType:uploadedFiles:" + fileName.hashCode() + '-' + fileSize, null);
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileSize, "fileSize");
            Intrinsics.checkNotNullParameter(link, "link");
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.link = link;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadedFilesItem)) {
                return false;
            }
            UploadedFilesItem item = (UploadedFilesItem) other;
            if (!Intrinsics.areEqual(this.fileName, item.fileName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileSize, item.fileSize)) {
                return false;
            }
            return Intrinsics.areEqual(this.link, item.link);
        }

        @Override
        public int hashCode() {
            // Hash folds name, size and link with multiplier 31; all three are checked non-null in
            // the constructor.
            return (this.fileName.hashCode() * 31 + this.fileSize.hashCode()) * 31 + this.link.hashCode();
        }

        @Override
        public String toString() {
            return "UploadedFiles(fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", link=" + this.link + ")";
        }
    }

    /**
     * Stores the key as given, with no null check.
     */
    public SubtaskUiItem(String str) {
        this.key = str;
    }

    /**
     * Ignores the marker and delegates; every subclass calls this form with null.
     */
    public SubtaskUiItem(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    public final String getKey() {
        return this.key;
    }
}
