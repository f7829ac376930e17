/*
 * Describes what a mentorship screen shows: Idle with no data, an error with its message, or one
 * of two overview pages that turn their data into MentorshipListItem rows. Each overview page's
 * toListItems counts completed entries and adds an overview row only when the overview data is
 * non-null. It then adds a section title with completed and total counts, followed by one card row
 * per entry in list order. The pages are value types with copy, masked-default constructors and
 * equality over both fields, so two pages with equal data compare equal.
 */
package mentorship.ui;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.subject.SubjectOverview;
import com.dornerio.tbapp.mentorship.domain.models.task.TaskOverview;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The page types extend or implement this interface, which declares no methods of its own.
 */
public interface MentorshipPage {

    final class Idle implements MentorshipPage {
        /**
         * Idle keeps Object's identity equals, so only this same instance equals INSTANCE.
         */
        public static final MentorshipPage.Idle INSTANCE = new MentorshipPage.Idle();
    }

    interface OverviewPage extends MentorshipPage {
        /**
         * Both implementations build a new ArrayList on each call, so changing the returned list
         * does not touch the page.
         */
        List<MentorshipListItem> toListItems();

        final class SubjectOverviewPage implements MentorshipPage.OverviewPage {
            public final SubjectOverview subjectOverviewData;
            /**
             * Must be non-null: toListItems iterates it and hashCode calls its hashCode.
             */
            public final List<MentorshipTaskCardData> tasksList;

            public SubjectOverviewPage(SubjectOverview subjectOverviewData, List<MentorshipTaskCardData> tasksList) {
                this.subjectOverviewData = subjectOverviewData;
                this.tasksList = tasksList;
            }

            @Override
            public List<MentorshipListItem> toListItems() {
                List<MentorshipListItem> items = new ArrayList<>();
                // The first pass counts only COMPLETED cards; any other status counts toward the
                // total but not the completed figure.
                int completedCount = 0;
                for (MentorshipTaskCardData task : tasksList) {
                    if (task.getStatus() == MentorshipTaskCardData.TaskStatus.COMPLETED) {
                        completedCount++;
                    }
                }
                // A null overview only drops the header row; for example three tasks with one
                // completed give [SubjectOverviewItem, SectionTitleItem(tasks, 1, 3), three
                // TaskItems], five rows, or four rows without the overview.
                if (subjectOverviewData != null) {
                    items.add(new MentorshipListItem.SubjectOverviewItem(subjectOverviewData));
                }
                // The title is added even for an empty list, where it reads 0 of 0.
                items.add(
                    new MentorshipListItem.SectionTitleItem(
                        R.string.tasks,
                        completedCount,
                        tasksList.size()
                    )
                );
                // Sized to the task count, then appended in one step, so rows keep the list's
                // order.
                List<MentorshipListItem> taskItems = new ArrayList<>(tasksList.size());
                for (MentorshipTaskCardData task : tasksList) {
                    taskItems.add(new MentorshipListItem.TaskItem(task));
                }
                items.addAll(taskItems);
                return items;
            }

            // Bit 2 of the mask selects an empty task list.
            public SubjectOverviewPage(SubjectOverview subjectOverviewData, List<MentorshipTaskCardData> tasksList, int mask, DefaultConstructorMarker marker) {
                // Only the value 2 is tested; the overview argument passes through whatever the
                // mask, so mask 3 yields the given overview with an empty list.
                this(subjectOverviewData, (mask & 2) != 0 ? CollectionsKt.<MentorshipTaskCardData>emptyList() : tasksList);
            }

            // Bits of the mask keep the page's own values.
            public static SubjectOverviewPage copyWithDefaults(SubjectOverviewPage page, SubjectOverview subjectOverviewData, List<MentorshipTaskCardData> tasksList, int mask, Object marker) {
                // Bit value 1 keeps the page's overview and 2 keeps its list; for example mask 2
                // with overview X returns copy(X, page.tasksList). The marker is unused.
                return page.copy((mask & 1) != 0 ? page.subjectOverviewData : subjectOverviewData, (mask & 2) != 0 ? page.tasksList : tasksList);
            }

            public final SubjectOverviewPage copy(SubjectOverview subjectOverviewData, List<MentorshipTaskCardData> tasksList) {
                // Builds a new page and leaves this one unchanged; the list is passed on as given.
                return new SubjectOverviewPage(subjectOverviewData, tasksList);
            }

            public final SubjectOverview getSubjectOverviewData() {
                return subjectOverviewData;
            }

            public final List<MentorshipTaskCardData> getTasksList() {
                return tasksList;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SubjectOverviewPage)) {
                    return false;
                }
                SubjectOverviewPage other = (SubjectOverviewPage) o;
                // Both fields compare by equals, null-safe for the overview, so the lists must
                // match element by element.
                if (!Intrinsics.areEqual(subjectOverviewData, other.subjectOverviewData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(tasksList, other.tasksList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null overview hashes as 0, matching equals; the result is overviewHash * 31 +
                // listHash.
                return (subjectOverviewData == null ? 0 : subjectOverviewData.hashCode()) * 31 + tasksList.hashCode();
            }

            @Override
            public String toString() {
                return "SubjectOverviewPage(subjectOverviewData=" + subjectOverviewData + ", tasksList=" + tasksList + ")";
            }
        }

        final class TaskOverviewPage implements MentorshipPage.OverviewPage {
            public final TaskOverview taskOverviewData;
            /**
             * Must be non-null for the same reasons as the task list above.
             */
            public final List<MentorshipSubTaskCardData> subTasksList;

            public TaskOverviewPage(TaskOverview taskOverviewData, List<MentorshipSubTaskCardData> subTasksList) {
                this.taskOverviewData = taskOverviewData;
                this.subTasksList = subTasksList;
            }

            @Override
            public List<MentorshipListItem> toListItems() {
                List<MentorshipListItem> items = new ArrayList<>();
                int completedCount = 0;
                for (MentorshipSubTaskCardData subTask : subTasksList) {
                    // Counts only COMPLETED sub-tasks, using the sub-task status type rather than
                    // the task one.
                    if (subTask.getStatus() == MentorshipSubTaskCardData.SubTaskStatus.COMPLETED) {
                        completedCount++;
                    }
                }
                // Mirrors the subject page: an overview row only when taskOverviewData is
                // non-null, then the subtasks title, then one SubTaskItem per entry; two sub-tasks
                // with none completed give a title of 0 of 2.
                if (taskOverviewData != null) {
                    items.add(new MentorshipListItem.TaskOverviewItem(taskOverviewData));
                }
                items.add(
                    new MentorshipListItem.SectionTitleItem(
                        R.string.subtasks,
                        completedCount,
                        subTasksList.size()
                    )
                );
                List<MentorshipListItem> subTaskItems = new ArrayList<>(subTasksList.size());
                for (MentorshipSubTaskCardData subTask : subTasksList) {
                    subTaskItems.add(new MentorshipListItem.SubTaskItem(subTask));
                }
                items.addAll(subTaskItems);
                return items;
            }

            // Bit 2 of the mask selects an empty sub-task list.
            public TaskOverviewPage(TaskOverview taskOverviewData, List<MentorshipSubTaskCardData> subTasksList, int mask, DefaultConstructorMarker marker) {
                // As in the subject page, only value 2 is tested and the overview is always passed
                // through.
                this(taskOverviewData, (mask & 2) != 0 ? CollectionsKt.<MentorshipSubTaskCardData>emptyList() : subTasksList);
            }

            // Bits of the mask keep the page's own values.
            public static TaskOverviewPage copyWithDefaults(TaskOverviewPage page, TaskOverview taskOverviewData, List<MentorshipSubTaskCardData> subTasksList, int mask, Object marker) {
                // Value 1 keeps the page's overview and 2 its sub-task list; mask 3 returns a copy
                // equal to the page.
                return page.copy((mask & 1) != 0 ? page.taskOverviewData : taskOverviewData, (mask & 2) != 0 ? page.subTasksList : subTasksList);
            }

            public final TaskOverviewPage copy(TaskOverview taskOverviewData, List<MentorshipSubTaskCardData> subTasksList) {
                return new TaskOverviewPage(taskOverviewData, subTasksList);
            }

            public final List<MentorshipSubTaskCardData> getSubTasksList() {
                return subTasksList;
            }

            public final TaskOverview getTaskOverviewData() {
                return taskOverviewData;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TaskOverviewPage)) {
                    return false;
                }
                TaskOverviewPage other = (TaskOverviewPage) o;
                if (!Intrinsics.areEqual(taskOverviewData, other.taskOverviewData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(subTasksList, other.subTasksList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Same scheme as the subject page: a null overview counts as 0, times 31, plus the
                // list's hash.
                return (taskOverviewData == null ? 0 : taskOverviewData.hashCode()) * 31 + subTasksList.hashCode();
            }

            @Override
            public String toString() {
                return "TaskOverviewPage(taskOverviewData=" + taskOverviewData + ", subTasksList=" + subTasksList + ")";
            }
        }
    }

    final class ErrorOccurred implements MentorshipPage {
        /**
         * May be null; equals, hashCode and toString all accept a null message.
         */
        public final String message;

        public ErrorOccurred(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorOccurred)) {
                return false;
            }
            ErrorOccurred other = (ErrorOccurred) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null message hashes as 0, as equals accepts null.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorOccurred(message=" + message + ")";
        }
    }

}
