/*
 * Models the rows of a mentorship list. Each subclass wraps one payload (section counts, a subject
 * or task overview, or a task or sub-task card) and builds a string key from a "uiType:" prefix
 * plus, where present, an id or the counts. Subclasses pass that key up through the two-argument
 * constructor. Their equals and hashCode compare only the payload, never the key itself.
 * MentorshipPage builds lists of these items in overview, section title, card order.
 */
package mentorship.ui;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.subject.SubjectOverview;
import com.dornerio.tbapp.mentorship.domain.models.task.TaskOverview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common item for the mentorship list UI.
 * The key is a unique id for each item.
 */
public abstract class MentorshipListItem {
    /**
     * Fixed at construction and the only state shared by all subclasses.
     */
    public final String key;

    public MentorshipListItem(String key) {
        this.key = key;
    }

    /**
     * Ignores the marker and delegates to the one-argument constructor; every subclass here calls
     * it with null.
     */
    public MentorshipListItem(String key, DefaultConstructorMarker marker) {
        this(key);
    }

    public final String getKey() {
        return key;
    }

    public static final class SectionTitleItem extends MentorshipListItem {
        public final int sectionNameRes;
        public final int completedCount;
        public final int totalCount;

        public SectionTitleItem(int sectionNameRes, int completedCount, int totalCount) {
            // The counts are part of the key, so a change in progress yields a new key; for
            // example resource 7 with 2 of 5 done gives "uiType:sectionItem:7-2-5".
            super("uiType:sectionItem:" + sectionNameRes + "-" + completedCount + "-" + totalCount, null);
            this.sectionNameRes = sectionNameRes;
            this.completedCount = completedCount;
            this.totalCount = totalCount;
        }

        public final int getCompletedCount() {
            return completedCount;
        }

        public final int getSectionNameRes() {
            return sectionNameRes;
        }

        public final int getTotalCount() {
            return totalCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionTitleItem)) {
                return false;
            }
            SectionTitleItem other = (SectionTitleItem) o;
            if (sectionNameRes != other.sectionNameRes) {
                return false;
            }
            if (completedCount != other.completedCount) {
                return false;
            }
            return totalCount == other.totalCount;
        }

        @Override
        public int hashCode() {
            // Combines the three ints in the same order equals checks them; for example (1, 2, 3)
            // gives (1*31+2)*31+3 = 1026.
            return (sectionNameRes * 31 + completedCount) * 31 + totalCount;
        }

        @Override
        public String toString() {
            return "SectionTitleItem(sectionNameRes=" + sectionNameRes + ", completedCount=" + completedCount + ", totalCount=" + totalCount + ")";
        }
    }

    public static final class SubjectOverviewItem extends MentorshipListItem {
        public final SubjectOverview overviewData;

        public SubjectOverviewItem(SubjectOverview overviewData) {
            // The key carries no id, so every subject overview item has this same key whatever
            // overviewData holds.
            super("uiType:subjectOverviewItem", null);
            this.overviewData = overviewData;
        }

        public final SubjectOverview getOverviewData() {
            return overviewData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubjectOverviewItem)) {
                return false;
            }
            SubjectOverviewItem other = (SubjectOverviewItem) o;
            // Intrinsics.areEqual is null-safe and otherwise defers to overviewData.equals.
            if (!Intrinsics.areEqual(overviewData, other.overviewData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls overviewData.hashCode() directly, so hashing needs a non-null overviewData;
            // MentorshipPage adds this item only when its overview is non-null.
            return overviewData.hashCode();
        }

        @Override
        public String toString() {
            return "SubjectOverviewItem(overviewData=" + overviewData + ")";
        }
    }

    public static final class TaskOverviewItem extends MentorshipListItem {
        public final TaskOverview overviewData;

        public TaskOverviewItem(TaskOverview overviewData) {
            // Like the subject overview key, this one is the same for every task overview item.
            super("uiType:taskOverviewItem", null);
            this.overviewData = overviewData;
        }

        public final TaskOverview getOverviewData() {
            return overviewData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskOverviewItem)) {
                return false;
            }
            TaskOverviewItem other = (TaskOverviewItem) o;
            if (!Intrinsics.areEqual(overviewData, other.overviewData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // As with the subject item, the hash is exactly the wrapped overview's hash.
            return overviewData.hashCode();
        }

        @Override
        public String toString() {
            return "TaskOverviewItem(overviewData=" + overviewData + ")";
        }
    }

    public static final class TaskItem extends MentorshipListItem {
        public final MentorshipTaskCardData taskData;

        public TaskItem(MentorshipTaskCardData taskData) {
            // Dereferences taskData for its id, so taskData must be non-null; the key depends only
            // on that id, while equals compares the whole taskData.
            super("uiType:taskItem:" + taskData.getId(), null);
            this.taskData = taskData;
        }

        public final MentorshipTaskCardData getTaskData() {
            return taskData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskItem)) {
                return false;
            }
            TaskItem other = (TaskItem) o;
            // Compares the whole card, not just the id used in the key.
            if (!Intrinsics.areEqual(taskData, other.taskData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return taskData.hashCode();
        }

        @Override
        public String toString() {
            return "TaskItem(taskData=" + taskData + ")";
        }
    }

    public static final class SubTaskItem extends MentorshipListItem {
        public final MentorshipSubTaskCardData subTaskData;

        public SubTaskItem(MentorshipSubTaskCardData subTaskData) {
            // Uses getSubTaskId for the key, and subTaskData must be non-null for this call.
            super("uiType:subTaskItem:" + subTaskData.getSubTaskId(), null);
            this.subTaskData = subTaskData;
        }

        public final MentorshipSubTaskCardData getSubTaskData() {
            return subTaskData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubTaskItem)) {
                return false;
            }
            SubTaskItem other = (SubTaskItem) o;
            if (!Intrinsics.areEqual(subTaskData, other.subTaskData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal items hash alike because both equals and hashCode rest on subTaskData alone.
            return subTaskData.hashCode();
        }

        @Override
        public String toString() {
            return "SubTaskItem(subTaskData=" + subTaskData + ")";
        }
    }

}
